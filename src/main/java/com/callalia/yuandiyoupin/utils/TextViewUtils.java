/*
 * Helpers that read a TextView's text trimmed, substitute a default when it is empty, or show a
 * toast when it is empty.
 */
package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 读取输入框文字
 */
public class TextViewUtils {

    public static String getText(TextView textView) {
        // Because of the trim, text of only spaces counts as empty in every helper below.
        return textView.getText().toString().trim();
    }

    /** 文字为空时返回 def */
    public static String getText(TextView textView, String def) {
        String text = getText(textView);
        return TextUtils.isEmpty(text) ? def : text;
    }

    /** 为空时弹出输入框的提示文字并返回 true */
    public static boolean isEmptyWithToash(TextView textView) {
        if (TextUtils.isEmpty(getText(textView))) {
            // The toast shows the field's hint, or a fixed prompt when there is no hint. It uses
            // the thread-switching toast, so any thread may call this.
            ToastUtils.showShortSafe(textView.getHint() == null ? "请输入内容" : textView.getHint().toString());
            return true;
        }
        return false;
    }
}
