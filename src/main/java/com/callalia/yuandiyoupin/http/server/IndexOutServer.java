/*
 * Retrofit API for the home page data, served under the "Indexout/" path. The mall call takes no
 * parameters, and Builder returns the service instance cached by HttpUtils.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

public interface IndexOutServer {

    /*
     * 首页：轮播、分类、资讯，以及当前用户的发布/船东认证状态
     * */
    @POST("mall")
    Observable<BaseObjResult<ShopIndexResultBean>> mall();

    class Builder {
        public static IndexOutServer getServer() {
            return HttpUtils.getInstance().getServer(IndexOutServer.class, "Indexout/");
        }
    }
}
