/*
 * Error-level logging under one tag, silenced unless sLogSwitch is on.
 */
package com.callalia.yuandiyoupin.http.utils;

import android.util.Log;

public class LogUtils {

    /**
     * HttpUtils.init sets this to its debug flag.
     */
    public static boolean sLogSwitch = false;

    private static final String TAG = "yuandiyoupin";

    public static void e(Object msg) {
        if (sLogSwitch) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
