/*
 * One order line prepared for after-sales. It inherits the goods fields, adds its own id and the
 * parent order_id, and lists the allowed refund types as id and name pairs. The allowed reasons
 * come as a list of plain strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;

import java.util.List;

/**
 * Orderout/subOrderDetail：一件订单商品，以及可选的售后类型和退货原因
 */
public class SubOrderDBean extends BuyInfoResultBean.GoodsBean {

    private String id;
    private String order_id;
    private List<RefundTypeBean> refund_type;
    private List<String> reason;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public List<String> getReason() {
        return reason;
    }

    /**
     * Pairs a refund type id with its display name.
     */
    public static class RefundTypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
