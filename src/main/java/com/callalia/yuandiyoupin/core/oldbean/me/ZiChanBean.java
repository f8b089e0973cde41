/*
 * One page of asset records. Each ListBean carries a remark, an op_type string, an amount and a
 * creation date, all as strings. The amount is therefore shown or parsed exactly as received, sign
 * included, with no numeric handling here.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * 资产记录（余额/积分明细）
 */
public class ZiChanBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String remark;
        private String op_type;
        private String amount;
        private String cre_date;

        public String getRemark() {
            return remark;
        }

        public String getOp_type() {
            return op_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
