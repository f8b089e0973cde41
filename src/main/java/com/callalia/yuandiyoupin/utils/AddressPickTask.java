/*
 * Loads a province/city/district list from the raw resource R.raw.area with Gson and shows an
 * AddressPicker over it. The Callback both receives the picker's linkage result and is told when
 * the data cannot be loaded.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import com.callalia.yuandiyoupin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * 读取随应用发布的省市区数据（res/raw/area.json），再弹出省市区选择
 */
public class AddressPickTask {

    private final Activity activity;
    private final Callback callback;

    public AddressPickTask(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void execute() {
        ArrayList<Province> data;
        // The resource is read and parsed on the calling thread, and try-with-resources closes the
        // reader either way.
        try (Reader r = new InputStreamReader(activity.getResources().openRawResource(R.raw.area), "UTF-8")) {
            data = new Gson().fromJson(r, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            // Any read or parse failure is treated the same as an empty list.
            data = null;
        }
        // An empty list also counts as a failure, and the picker is only shown when there is at
        // least one province.
        if (data == null || data.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, data);
        picker.setOnLinkageListener(callback);
        picker.show();
    }

    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }
}
