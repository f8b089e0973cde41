/*
 * Reads the system status-bar height and sets it as a view's top padding, for layouts that draw
 * under the status bar.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.view.View;

/**
 * 状态栏：沉浸式页面的顶部栏让出状态栏的高度
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // It returns 0 when the platform has no "status_bar_height" dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setPaddingHeight(View view) {
        // This replaces the existing top padding rather than adding to it, and the left, right and
        // bottom values are kept.
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
    }
}
