/*
 * Adds a cart-row id and a shop name to the inherited goods fields. This id is a separate field
 * from the inherited goods_id.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * Orderout/cartList：购物车中的一件商品
 */
public class ShopCarBean extends BuyInfoResultBean.GoodsBean {

    private String id;
    private String shop_name;

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
