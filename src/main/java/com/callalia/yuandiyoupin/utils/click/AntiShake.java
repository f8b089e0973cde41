/*
 * Tracks the last clicked id and its time, shared across every caller.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.os.SystemClock;

/**
 * 防抖：同一控件 1 秒内的重复点击返回 true，调用方据此忽略
 */
public class AntiShake {

    public static final long INTERVAL = 1000;

    private static Object lastId;
    private static long lastTime;

    public static synchronized boolean check(Object id) {
        long now = SystemClock.uptimeMillis();
        // The state is global, so clicking A at 0 ms, B at 300 ms and A at 600 ms lets all three
        // through. Clicking A at 0, 800 and 1600 ms drops the last two, because each repeat also
        // resets the time.
        boolean repeated = id.equals(lastId) && now - lastTime < INTERVAL;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
