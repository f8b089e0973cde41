/*
 * Wraps one list of trade order rows. Each ListBean row names both sides of the trade, seller and
 * buyer, by nickname and phone. Beside them it holds the item name, unit, price, status text and
 * two classifier strings, identity and type, whose values this class does not interpret.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * 交易订单列表（Orderout/newOrderList）
 */
public class NewOrderListBean {
    /**
     * Stays null, not empty, if never set, so callers should guard before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row per order; all eleven fields are strings, including price.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String status_cn;
        private String unit;
        private String price;
        private String identity;
        private String type;
        private String sell_nickname;
        private String sell_phone;
        private String buy_nickname;
        private String buy_phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getIdentity() {
            return identity;
        }

        public String getType() {
            return type;
        }

        public String getSell_nickname() {
            return sell_nickname;
        }

        public String getSell_phone() {
            return sell_phone;
        }

        public String getBuy_nickname() {
            return buy_nickname;
        }

        public String getBuy_phone() {
            return buy_phone;
        }
    }
}
