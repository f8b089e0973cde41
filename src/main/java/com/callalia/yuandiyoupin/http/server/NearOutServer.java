/*
 * Retrofit API for the "nearby" home data, served under "Nearout/". Builder returns the cached
 * service instance from HttpUtils, built on first use.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

public interface NearOutServer {

    /*
     * 附近首页数据
     * */
    @POST("index")
    Observable<BaseObjResult<NearIndexResultBean>> index();

    class Builder {
        public static NearOutServer getServer() {
            return HttpUtils.getInstance().getServer(NearOutServer.class, "Nearout/");
        }
    }
}
