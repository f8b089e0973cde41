/*
 * Single read-only field; getOrder_id returns null if order_id was never set.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

/**
 * Orderin/makeOrder：新订单的 id，随后用于 payOrder
 */
public class MakeOrderBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
