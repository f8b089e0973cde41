/*
 * Profile data for the personal center. Balance, points, level and collage values are strings. The
 * five order counters and is_paypwd are ints, so they default to 0 rather than null when unset.
 * ShopinfoBean carries the shop id, and banner reuses AdBean. qq and kefu_mobile share their keys
 * with PuboutBean and UserInfo.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 个人中心资料（Userout/index）
 */
public class UserInfoBean {

    private String id;
    private String nickname;
    private String headimgurl;
    private String level;
    private String level_name;
    private String money;
    private String score;
    private String collage;
    /**
     * Counters per order state; as ints they default to 0, so a missing count reads as zero rather
     * than null.
     */
    private int pay_order_number;
    private int ship_order_number;
    private int receipt_order_number;
    private int comment_order_number;
    private int refunds_num;
    /**
     * An int flag, while UserInfo keeps pay_pwd as a boolean, so passing it to setPayPwd needs an
     * explicit comparison.
     */
    private int is_paypwd;
    private String is_shop;
    /**
     * Null when never set; check it before calling getShopinfo().getId().
     */
    private ShopinfoBean shopinfo;
    private String user_status;
    private String qq;
    private String kefu_mobile;
    private List<AdBean> banner;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getMoney() {
        return money;
    }

    public String getScore() {
        return score;
    }

    public String getCollage() {
        return collage;
    }

    public int getPay_order_number() {
        return pay_order_number;
    }

    public int getShip_order_number() {
        return ship_order_number;
    }

    public int getReceipt_order_number() {
        return receipt_order_number;
    }

    public int getComment_order_number() {
        return comment_order_number;
    }

    public int getRefunds_num() {
        return refunds_num;
    }

    public int getIs_paypwd() {
        return is_paypwd;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getQq() {
        return qq;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public List<AdBean> getBanner() {
        return banner;
    }

    /** 店铺信息：只用到店铺 id */
    public static class ShopinfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
