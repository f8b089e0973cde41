/*
 * Declares the Retrofit client for the Sandout group. sandList posts form fields chosen by the
 * caller and returns one CargoListBean, while sandField posts with no body and returns a list of
 * SandFieldBean. Builder.getServer gets the implementation from HttpUtils using the "Sandout/"
 * string.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.SandFieldBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

@SuppressWarnings("unused")
public interface SandoutServer {
    @FormUrlEncoded
    @POST("sandList")
    Observable<BaseObjResult<CargoListBean>> sandList(@FieldMap Map<String, String> map);

    @POST("sandField")
    Observable<BaseListResult<SandFieldBean>> sandField();

    class Builder {
        public static SandoutServer getServer() {
            return HttpUtils.getInstance().getServer(SandoutServer.class, "Sandout/");
        }
    }
}
