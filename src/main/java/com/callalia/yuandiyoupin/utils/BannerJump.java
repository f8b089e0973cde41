/*
 * Opens the screen an ad points to, chosen by its type string. An id value goes to the goods, shop
 * or category page. An article id is placed in a fixed detail URL and opened in the web screen. A
 * link value is opened as is. An unknown type does nothing.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;

/**
 * 打开广告的目标：type 为 goods/shop/category 时 value 是商品/店铺/分类 id，article 时是文章 id，
 * link 时是网址；value 为空或 "0" 时不跳转
 */
public class BannerJump {

    public static void jump(Context context, AdBean ad) {
        String type = ad.getType();
        String value = ad.getValue();
        // A null, empty or "0" value returns before the type is checked, whatever the type.
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            return;
        }
        if ("goods".equals(type)) {
            GoodsInfoActivity.start(context, value);
        } else if ("shop".equals(type)) {
            // Shop and category pages also receive the ad title, and the goods page gets only the
            // id.
            ShopDetailActivity.start(context, value, ad.getTitle());
        } else if ("category".equals(type)) {
            SpecialAreaActivity.start(context, value, ad.getTitle());
        } else if ("article".equals(type)) {
            WebToolsActivity.startWebActivity(context, ad.getTitle(), "http://portal.example/Api/Articleout/articleDetail.html?id=" + value);
        } else if ("link".equals(type)) {
            WebToolsActivity.startWebActivity(context, ad.getTitle(), value);
        }
    }
}
