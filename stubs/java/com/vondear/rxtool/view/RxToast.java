/*
 * Stand-in for RxTool's RxToast, which no registry serves: plain platform toasts.
 */
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    public static void showToast(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void success(String text) {
        showToast(text);
    }
}
