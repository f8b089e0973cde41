/*
 * Read-only login response. Each getter lines up with a UserInfo setter for the same preference
 * key: user_id, token, user_check, agent_status and shop_status. Passing a null agent or shop
 * status to those setters stores "0".
 */
package com.callalia.yuandiyoupin.core.bean.userin;

/**
 * 登录结果（Userin/login）：用户 id、token 与登录后要记下的状态
 */
public class LoginResultBean {

    private String user_id;
    private String token;
    private String user_check;
    private String agent_status;
    private String shop_status;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_check() {
        return user_check;
    }

    public String getAgent_status() {
        return agent_status;
    }

    public String getShop_status() {
        return shop_status;
    }
}
