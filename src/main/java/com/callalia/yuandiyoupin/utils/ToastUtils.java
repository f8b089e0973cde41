/*
 * Toasts on RxTool's application context. The Safe variants run at once on the main thread and
 * otherwise post to a main-looper Handler. A null or empty message shows nothing in any variant.
 */
package com.callalia.yuandiyoupin.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/**
 * Toast 工具；Safe 版本可在任意线程调用
 */
public class ToastUtils {

    /**
     * A Handler bound to the main looper, so posted toasts run on the UI thread whichever thread
     * posted them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // This shows the toast on the calling thread directly, so it is meant for the main
            // thread.
            Toast.makeText(RxTool.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShortSafe(final String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(final String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxTool.getContext(), msg, duration).show();
            }
        };
        // On the main thread the toast shows at once instead of waiting for the next loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
