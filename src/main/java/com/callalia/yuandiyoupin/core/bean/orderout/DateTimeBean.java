/*
 * One selectable day: a date paired with its list of time-slot strings, the same shape as
 * SameTimeBean.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * Orderout/get_pick_date_time：自提点可到店的日期及其时段
 */
public class DateTimeBean {

    private String date;
    private List<String> time;

    public String getDate() {
        return date;
    }

    public List<String> getTime() {
        return time;
    }
}
