/*
 * Holds the order reference plus payment payloads. Which fields are filled depends on the chosen
 * method, and the rest stay null. WxPayBean groups the six strings a WeChat app payment request is
 * built from: app id, partner id, prepay id, nonce, timestamp and signature.
 */
package com.callalia.yuandiyoupin.core.oldbean.zz;

/**
 * 下单支付结果：余额支付直接给出订单号；支付宝给出 alipay 订单串，微信给出 wxpay 参数，交给对应 SDK。
 */
public class AliPayResult {

    private String order_id;
    private String order_number;
    private String alipay;
    private WxPayBean wxpay;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getAlipay() {
        return alipay;
    }

    public WxPayBean getWxpay() {
        return wxpay;
    }

    /**
     * Field names mirror the WeChat pay request parameters, so they map one to one when that
     * request is built.
     */
    public static class WxPayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
