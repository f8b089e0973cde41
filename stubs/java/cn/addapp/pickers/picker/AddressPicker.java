/*
 * Stand-in for cn.addapp.pickers (AndroidPicker fork, not served): picks a province, then one of
 * its cities, then one of that city's counties, each in a list dialog.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;

import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPicker {

    private final Activity activity;
    private final List<Province> provinces;
    private OnLinkageListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Opens three list dialogs in turn, one each for province, city and county. The library
        // instead shows them as linked wheels in a single dialog with a confirm button.
        SinglePicker<String> p = new SinglePicker<>(activity, names(provinces));
        p.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                final Province province = provinces.get(index);
                SinglePicker<String> c = new SinglePicker<>(activity, names(province.getCities()));
                c.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        final City city = province.getCities().get(index);
                        SinglePicker<String> d = new SinglePicker<>(activity, names(city.getCounties()));
                        d.setOnItemPickListener(new OnItemPickListener<String>() {
                            @Override
                            public void onItemPicked(int index, String item) {
                                County county = city.getCounties().get(index);
                                if (listener != null) {
                                    listener.onAddressPicked(province, city, county);
                                }
                            }
                        });
                        d.show();
                    }
                });
                c.show();
            }
        });
        p.show();
    }

    private static List<String> names(List<?> areas) {
        List<String> names = new java.util.ArrayList<>();
        for (Object a : areas) {
            names.add(a instanceof Province ? ((Province) a).getAreaName()
                    : a instanceof City ? ((City) a).getAreaName() : ((County) a).getAreaName());
        }
        return names;
    }
}
