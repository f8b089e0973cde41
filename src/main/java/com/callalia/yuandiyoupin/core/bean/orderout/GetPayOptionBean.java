/*
 * Read-only option with id, name and price, the same three fields as PayVipBean; price stays a
 * string.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * 付费选项（Orderout/get_pay_option）。
 */
public class GetPayOptionBean {

    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
