/*
 * One delivery day: a date and its time-slot strings, matching DateTimeBean field for field.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * Orderout/get_distribution_date_time：同城配送的日期及其时段
 */
public class SameTimeBean {

    private String date;
    private List<String> time;

    public String getDate() {
        return date;
    }

    public List<String> getTime() {
        return time;
    }
}
