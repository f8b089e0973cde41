/*
 * Reuses BuyInfoResultBean's AddressBean and GoodsBean instead of defining its own types, so order
 * detail and checkout share the same recipient and item fields. Fields left unset stay null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;

import java.util.List;

/**
 * Orderout/orderDetail 的结果：本店一个订单的收货人与商品
 */
public class OrderInfoBean {

    private BuyInfoResultBean.AddressBean address;
    private List<BuyInfoResultBean.GoodsBean> goods;

    public BuyInfoResultBean.AddressBean getAddress() {
        return address;
    }

    public List<BuyInfoResultBean.GoodsBean> getGoods() {
        return goods;
    }
}
