/*
 * Declares the Retrofit client for the Sandin group. add_sand posts a caller-built form and
 * returns an AddCargoBean, and down_edit posts another form and returns a plain string payload.
 * Builder.getServer gets the implementation from HttpUtils using the "Sandin/" string.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.AddCargoBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

@SuppressWarnings("unused")
public interface SandinServer {

    /**
     * A null key or value in the map makes Retrofit throw before any request is sent.
     */
    @FormUrlEncoded
    @POST("add_sand")
    Observable<BaseObjResult<AddCargoBean>> add_sand(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("down_edit")
    Observable<BaseObjResult<String>> down_edit(@FieldMap Map<String, String> map);

    class Builder {
        public static SandinServer getServer() {
            return HttpUtils.getInstance().getServer(SandinServer.class, "Sandin/");
        }
    }
}
