/*
 * Stand-in for RxTool's RxAppTool, which no registry serves: version name and code from the package manager.
 */
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class RxAppTool {

    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getAppVersionName(Context context) {
        try {
            return info(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            return info(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
