package com.callalia.yuandiyoupin.core.oldbean.buy;

/**
 * Orderout/cartGoodsList 的一项；没有调用方读取其字段
 */
public class CartBuyListBean {
}
