/*
 * Application interceptor that, when debug is set, logs each call's method, URL and response code.
 */
package com.callalia.yuandiyoupin.http.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 调试时记录每个请求的地址和响应码
 */
public class LogInterceptor implements Interceptor {

    private final boolean debug;

    public LogInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logging happens after the call returns. If proceed throws, nothing is logged and the
        // exception passes to the caller.
        Response response = chain.proceed(request);
        if (debug) {
            LogUtils.e(request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
