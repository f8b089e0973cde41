/*
 * Read-only level entry with id, name and price; price stays a string, and PayVipAdapter prefixes
 * it with "￥" for display.
 */
package com.callalia.yuandiyoupin.core.bean.me;

/**
 * 会员等级（Userout/upgrade 的列表项）
 */
public class PayVipBean {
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
