package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * Orderin/makeCart（立即购买）的结果；没有调用方读取其字段
 */
public class CartBean {
}
