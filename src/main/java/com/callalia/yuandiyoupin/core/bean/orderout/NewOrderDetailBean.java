/*
 * Detail of one trade order. The seller and the buyer both use the nested UserBean. The remaining
 * fields are flat strings: status text, title, start and end addresses, price, an estimate and a
 * coordinate pair. Latitude and longitude stay strings, so map code must parse them before use.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * 交易订单详情（Orderout/newOrderDetail）
 */
public class NewOrderDetailBean {
    private UserBean sell_user;
    private UserBean buy_user;
    private String latitude;
    private String longitude;
    private String estimate;
    private String status_cn;
    private String title;
    private String start_address;
    private String end_address;
    private String price;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEstimate() {
        return estimate;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getPrice() {
        return price;
    }

    public UserBean getSell_user() {
        return sell_user;
    }

    public UserBean getBuy_user() {
        return buy_user;
    }

    /**
     * Shared shape for both parties: phone, real name and avatar image address. Either
     * getSell_user or getBuy_user returns null when that party was never set.
     */
    public static class UserBean {
        private String phone;
        private String realname;
        private String headimgurl;

        public String getPhone() {
            return phone;
        }

        public String getRealname() {
            return realname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
