package com.callalia.yuandiyoupin.core.oldbean.me.order;

/**
 * Orderout/orderDetail 的结果；没有调用方读取其字段
 */
public class OrderInfoBean {
}
