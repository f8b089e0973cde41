/*
 * SharedPreferences wrapper bound to one file name. The shared noUserInstance uses the "no_user"
 * file. Each read or write looks the preferences up again through RxTool's application context.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vondear.rxtool.RxTool;

/**
 * SharedPreferences 工具；noUserInstance 保存与用户无关的数据（首次进入、版本号）
 */
public class SPUtils {

    private static SPUtils noUser;

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        // This needs RxTool's context to be set before the first read or write.
        return RxTool.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils noUserInstance() {
        if (noUser == null) {
            noUser = new SPUtils("no_user");
        }
        return noUser;
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void put(String key, boolean value) {
        // apply commits in the background, so a read right after this sees the new value in
        // memory.
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
