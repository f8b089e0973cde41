/*
 * Thin entry points for the two pickers. selPcc runs an AddressPickTask for the linked
 * province/city/district picker. singlePicker shows a SinglePicker over any list, passing the
 * picked item to the listener.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

/**
 * 地区选择：省市区三级联动，或从给定列表中单选（列表项以 toString 显示）
 */
public class AddressSelUtils {

    public static void selPcc(Activity activity, AddressPickTask.Callback callback) {
        new AddressPickTask(activity, callback).execute();
    }

    public static <T> void singlePicker(Activity activity, List<T> list, OnItemPickListener<T> listener) {
        SinglePicker<T> picker = new SinglePicker<>(activity, list);
        picker.setOnItemPickListener(listener);
        picker.show();
    }
}
