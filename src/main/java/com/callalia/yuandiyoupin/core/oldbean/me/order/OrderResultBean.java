/*
 * One page of orders. Each ListBean carries an id, an order number, a status code with its text
 * status_cn, a total and its goods lines. The nested GoodsBean extends the checkout GoodsBean, so
 * an order line has every goods field plus its own id.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;

import java.util.List;

/**
 * Orderout/orderList 与 refundList：一页订单，每个订单带它的商品行
 */
public class OrderResultBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String order_number;
        private String status;
        private String status_cn;
        private String total_money;
        /**
         * Resolves to this file's nested GoodsBean, not BuyInfoResultBean's, so getId is available
         * on each line.
         */
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public String getTotal_money() {
            return total_money;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    /**
     * id 是订单商品 id（order_goods_id），售后按它提交
     */
    public static class GoodsBean extends BuyInfoResultBean.GoodsBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
