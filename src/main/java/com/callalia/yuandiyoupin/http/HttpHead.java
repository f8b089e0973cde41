package com.callalia.yuandiyoupin.http;

import android.content.Context;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;

import okhttp3.Request;

/**
 * 公共请求头：签到后每个请求带上用户的 token，服务端据此认出用户
 */
public class HttpHead {

    private static Context context;

    public static void init(Context context) {
        HttpHead.context = context.getApplicationContext();
    }

    public static void addHead(Request.Builder builder) {
        if (UserInfo.getInstance().isLogin()) {
            builder.addHeader("token", UserInfo.getInstance().getToken());
        }
    }
}
