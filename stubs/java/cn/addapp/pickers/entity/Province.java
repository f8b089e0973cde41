/*
 * Stand-in for cn.addapp.pickers (AndroidPicker fork, JitPack only, not served): a province of the
 * area data, with its cities.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
