/*
 * Stand-in for RxTool's RxDeviceTool, which no registry serves: device model and IMEI.
 */
package com.vondear.rxtool;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class RxDeviceTool {

    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** The IMEI, or "" where the platform withholds it (no permission, Android 10 and later). */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }
}
