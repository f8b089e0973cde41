/*
 * Wraps an AMap location client. Each instance owns one client, set to high-accuracy mode with
 * address lookup. Use it in this order: setLocationListener, startLocation, then stopLocation and
 * finally destroyLocation. The static ppcd and latLng arrays are shared by all instances, and
 * nothing in this class writes them.
 */
package com.callalia.yuandiyoupin.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位的封装：每次 newInstance 建一个定位客户端（高精度、带地址）；
 * 最近一次定位结果由调用方写入静态的 ppcd（省、市、国家、区）和 latLng（纬度、经度）
 */
public class LocalUtils {

    /**
     * Both arrays are shared mutable state. They start as four empty strings and two 0.0 values
     * until a caller fills them.
     */
    public static String[] ppcd = {"", "", "", ""};
    public static double[] latLng = new double[2];

    private final AMapLocationClient client;

    private LocalUtils(Context context) {
        // The application context is used so the client does not keep the calling activity alive.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        client.setLocationOption(option);
    }

    public static LocalUtils newInstance(Context context) {
        return new LocalUtils(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    public void destroyLocation() {
        client.onDestroy();
    }
}
