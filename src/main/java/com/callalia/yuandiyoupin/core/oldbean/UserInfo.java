/*
 * Persists login state and server switches in the private "user_info" preference file. getInstance
 * lazily creates a single instance, but that instance keeps no fields of its own. Every accessor
 * reopens the file through RxTool's stored context, so values survive restarts and all callers see
 * the same data. String setters go through set, and string getters fall back to "", or to "0" for
 * agent and shop status. The login and pay_pwd flags are stored as booleans that default to false.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import android.content.Context;
import android.content.SharedPreferences;

import com.vondear.rxtool.RxTool;

/**
 * 当前用户与服务端开关；保存在 SharedPreferences 中，重启后仍在
 */
public class UserInfo {

    private static UserInfo instance;

    private UserInfo() {
    }

    /**
     * synchronized so that two threads calling it for the first time cannot each build an
     * instance.
     */
    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * Looked up on every call rather than cached; within a process the platform returns the same
     * SharedPreferences object for a given name.
     */
    private SharedPreferences sp() {
        return RxTool.getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private String get(String key, String def) {
        return sp().getString(key, def);
    }

    private void set(String key, String value) {
        // apply writes to disk in the background, but the in-memory value updates at once, so a
        // getter called right after sees it. null is stored as "": setToken(null) followed by
        // getToken() returns "".
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    public boolean isLogin() {
        return sp().getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        sp().edit().putBoolean("login", login).apply();
    }

    public String getUserId() {
        return get("user_id", "");
    }

    public void setUserId(String userId) {
        set("user_id", userId);
    }

    public String getToken() {
        return get("token", "");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public String getPhone() {
        return get("phone", "");
    }

    public void setPhone(String phone) {
        set("phone", phone);
    }

    public void setUser_check(String user_check) {
        set("user_check", user_check);
    }

    /**
     * Returns "0" when the key has never been written.
     */
    public String getAgentStatus() {
        return get("agent_status", "0");
    }

    /**
     * The null check runs before set, so a null value stores "0" rather than set's own "".
     * setShopStatus does the same for shop_status.
     */
    public void setAgentStatus(String agentStatus) {
        set("agent_status", agentStatus == null ? "0" : agentStatus);
    }

    public String getShopStatus() {
        return get("shop_status", "0");
    }

    public void setShopStatus(String shopStatus) {
        set("shop_status", shopStatus == null ? "0" : shopStatus);
    }

    public boolean isPayPwd() {
        return sp().getBoolean("pay_pwd", false);
    }

    public void setPayPwd(boolean payPwd) {
        sp().edit().putBoolean("pay_pwd", payPwd).apply();
    }

    public String getShop_id() {
        return get("shop_id", "");
    }

    public void setShop_id(String shop_id) {
        set("shop_id", shop_id);
    }

    public String getSms() {
        return get("sms", "");
    }

    public void setSms(String sms) {
        set("sms", sms);
    }

    public void setIsSecondVerify(String isSecondVerify) {
        set("is_second_verify", isSecondVerify);
    }

    public void setCode_login(String code_login) {
        set("code_login", code_login);
    }

    public void setAlipay_login(String alipay_login) {
        set("alipay_login", alipay_login);
    }

    public void setWx_login(String wx_login) {
        set("wx_login", wx_login);
    }

    public String getIs_alipay() {
        return get("is_alipay", "");
    }

    public void setIs_alipay(String is_alipay) {
        set("is_alipay", is_alipay);
    }

    public String getIs_wx_pay() {
        return get("is_wx_pay", "");
    }

    public void setIs_wx_pay(String is_wx_pay) {
        set("is_wx_pay", is_wx_pay);
    }

    public String getIs_ye_pay() {
        return get("is_ye_pay", "");
    }

    public void setIs_ye_pay(String is_ye_pay) {
        set("is_ye_pay", is_ye_pay);
    }

    public String getQq() {
        return get("qq", "");
    }

    public void setQq(String qq) {
        set("qq", qq);
    }

    public String getKefu_mobile() {
        return get("kefu_mobile", "");
    }

    public void setKefu_mobile(String kefu_mobile) {
        set("kefu_mobile", kefu_mobile);
    }
}
