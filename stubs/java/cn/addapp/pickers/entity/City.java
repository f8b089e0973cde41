/*
 * Stand-in for cn.addapp.pickers (AndroidPicker fork, not served): a city of the area data, with
 * its counties.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class City {

    private String areaName;
    private List<County> counties = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
