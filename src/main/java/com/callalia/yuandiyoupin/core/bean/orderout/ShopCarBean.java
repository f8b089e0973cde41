package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * Orderout/cartList：购物车中的一件商品
 */
public class ShopCarBean {

    private String id;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String goods_price;
    private String goods_num;
    private String shop_name;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getShop_name() {
        return shop_name;
    }
}
