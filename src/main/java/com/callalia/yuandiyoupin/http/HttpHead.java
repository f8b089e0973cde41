/*
 * Adds the logged-in user's token as a request header; init keeps nothing, so the token is read
 * fresh from UserInfo on every request.
 */
package com.callalia.yuandiyoupin.http;

import android.content.Context;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;

import okhttp3.Request;

/**
 * 公共请求头：登录后每个请求带上用户的 token，服务端据此认出用户
 */
public class HttpHead {

    /**
     * 公共头只有用户的 token，每次请求时从 UserInfo 读取，这里不需要预先准备
     */
    public static void init(Context context) {
    }

    public static void addHead(Request.Builder builder) {
        // When no user is logged in, the request goes out with no token header at all.
        if (UserInfo.getInstance().isLogin()) {
            builder.addHeader("token", UserInfo.getInstance().getToken());
        }
    }
}
