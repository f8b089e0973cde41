/*
 * Builds and caches one Retrofit service object per API interface. All of them share the Gson,
 * converter and interceptor setup defined here. init must run first, because the interceptor reads
 * the stored context and debug flag when it builds each request. Each call then passes through
 * LogInterceptor and HttpHeadInterceptor. Those add the Accept, token and Cache-Control headers
 * before the request reaches the network.
 */
package com.callalia.yuandiyoupin.http;

import android.content.Context;

import com.google.gson.Gson;
import com.callalia.yuandiyoupin.http.gsonutils.MGson;
import com.callalia.yuandiyoupin.http.utils.CheckNetwork;
import com.callalia.yuandiyoupin.http.utils.LogInterceptor;
import com.callalia.yuandiyoupin.http.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Android网络封装工具类
 */

public class HttpUtils {

    /**
     * 单例模式
     */
    private static HttpUtils instance;

    private boolean debug;

    private Gson gson;

    private Context context;

    private IpmlTokenGetListener listener;

    /**
     * 初始化容器
     */
    private ConcurrentHashMap<String, Object> serverMap = new ConcurrentHashMap<>(8);

    /**
     * Creation is double-checked under the class lock, so concurrent first callers end up sharing
     * one instance.
     */
    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The context stored here is what HttpHeadInterceptor passes to CheckNetwork. If init was
     * never called, the context is null and CheckNetwork returns false, so every request gets the
     * offline only-if-cached header. The debug flag is read when a client is built, so services
     * created before init keep the old value.
     */
    public void init(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
        LogUtils.sLogSwitch = debug;
        HttpHead.init(context);
    }




    /**
     * 获取 Server 类
     * 使用泛型
     */
    public <T> T getServer(Class<T> service, String path) {
        // The cache key is only the interface name, so a second call with a different path returns
        // the instance built for the first path.
        if (!serverMap.containsKey(service.getName())) {
            synchronized (HttpUtils.class) {
                if (!serverMap.containsKey(service.getName())) {
                    LogUtils.e(service.getName());
                    // The base URL is HttpConstants.URL_API plus the path. Retrofit requires it to
                    // end in "/", which is why each server passes paths like "Indexout/".
                    T server = getBuilder(HttpConstants.URL_API+path).build().create(service);
                    serverMap.put(service.getName(), server);
                }
            }
        }
        return (T) serverMap.get(service.getName());
    }

    /**
     * NullOnEmptyConverterFactory is added before the Gson factory, so Retrofit asks it first, and
     * it hands non-empty bodies on to Gson.
     */
    private Retrofit.Builder getBuilder(String api_url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(getOkClient());
        builder.baseUrl(api_url);
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(getGson()));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return builder;
    }

    /**
     * Lazily created and then shared by every service built afterwards.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = MGson.newGson();
        }
        return gson;
    }

    /**
     * Returns a new client on each call, but getServer calls it only once per interface.
     */
    private OkHttpClient getOkClient() {
        return buildOkHttpClient();
    }

    /**
     * 使用默认的证书与主机名校验
     * @return
     */
    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(20, TimeUnit.SECONDS);//设置读取超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);//设置请求超时时间
        builder.writeTimeout(20, TimeUnit.SECONDS);//设置写入超时时间

        // Interceptors run in the order added, so LogInterceptor sees the request before
        // HttpHeadInterceptor adds its headers.
        builder.addInterceptor(new LogInterceptor(debug));

        builder.addInterceptor(new HttpHeadInterceptor());

        return builder.build();
    }

    /**
     * okHttp 自带的拦截器
     * 通过重写 intercept() 方法实现拦截器功能
     */
    class HttpHeadInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // newBuilder copies the outgoing request, so the added headers apply to this call
            // only.
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Accept", "application/json;versions=1");
            HttpHead.addHead(builder);
            if (CheckNetwork.isNetworkConnected(context)) {
                int maxAge = 60; // read from cache for 1 minute
                builder.addHeader("Cache-Control", "public, max-age=" + maxAge);
            } else {
                // 60*60*24*28 is 2,419,200 seconds.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                builder.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
            }
            return chain.proceed(builder.build());
        }
    }
}
