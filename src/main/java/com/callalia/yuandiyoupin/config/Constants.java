/*
 * Holds app-wide constants: a debug switch, the WeChat and Bugly app identifiers, string keys for
 * the first-launch flag and the stored version code, and a loading-state code.
 */
package com.callalia.yuandiyoupin.config;

public class Constants {

    public final static boolean IS_DEBUG = true;
    // 微信
    public static final String WX_APP_ID              = "YOUR_WX_APP_ID";
    public static final String WX_SECRECT             = "YOUR_WX_SECRET";

    // bugly
    public static final String BUGLY_APP_ID              = "YOUR_BUGLY_APP_ID" ;

    /**
     * 是否第一次进入
     */
    public static final String IS_FIRST_IN = "FIST_IN";

    /**
     * app 版本号
     */
    public static final String APP_VERSION_CODE = "APP_VERION_CODE";

    /**
     * 正常加载状态
     */
    public final static int LOADING_STATE = 1;


}
