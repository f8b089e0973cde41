/*
 * Stand-in for cn.addapp.pickers (AndroidPicker fork, not served): a county of the area data.
 */
package cn.addapp.pickers.entity;

public class County {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
