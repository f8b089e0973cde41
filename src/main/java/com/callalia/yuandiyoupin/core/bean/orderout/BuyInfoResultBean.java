/*
 * Describes a checkout preview as read-only nested parts: a goods list of GoodsBean lines, one
 * AddressBean, the shop id and address, the freight and the total. Money and quantity are all kept
 * as strings, so any arithmetic needs parsing first. GoodsBean is the base class of ShopCarBean,
 * SubOrderDBean and OrderResultBean.GoodsBean, and OrderInfoBean reuses both nested types.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * Orderout/getBuyInfo：要买的商品、收货地址、同城店铺、运费与合计
 */
public class BuyInfoResultBean {

    private List<GoodsBean> goods;
    private AddressBean address;
    private String shop_id;
    private String shop_address;
    private String freight;
    private String total_money;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotal_money() {
        return total_money;
    }

    /**
     * Base line item shared by the cart, order and after-sales beans; subclasses add a separate id
     * field that differs from goods_id.
     */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_price;
        private String goods_num;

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
    }

    /**
     * Recipient block with id, name, phone and one combined address string; OrderInfoBean reuses
     * this type as well.
     */
    public static class AddressBean {
        private String id;
        private String name;
        private String phone;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
