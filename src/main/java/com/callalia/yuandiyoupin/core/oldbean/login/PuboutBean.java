/*
 * Platform switches returned as strings: the code status, second verification, enabled login
 * methods, enabled payment methods, and customer service QQ and phone. Every key except
 * code_status has a matching UserInfo setter, so the values can be persisted one by one.
 * code_status has no same-named counterpart there.
 */
package com.callalia.yuandiyoupin.core.oldbean.login;

/**
 * 平台开关：短信、登录方式、支付方式与客服
 */
public class PuboutBean {

    private String code_status;
    private String is_second_verify;
    private String code_login;
    private String alipay_login;
    private String wx_login;
    private String is_alipay;
    private String is_wx_pay;
    private String is_ye_pay;
    private String qq;
    private String kefu_mobile;

    public String getCode_status() {
        return code_status;
    }

    public String getIs_second_verify() {
        return is_second_verify;
    }

    public String getCode_login() {
        return code_login;
    }

    public String getAlipay_login() {
        return alipay_login;
    }

    public String getWx_login() {
        return wx_login;
    }

    public String getIs_alipay() {
        return is_alipay;
    }

    public String getIs_wx_pay() {
        return is_wx_pay;
    }

    public String getIs_ye_pay() {
        return is_ye_pay;
    }

    public String getQq() {
        return qq;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }
}
