/*
 * Declares the Retrofit client for the Shipout group, which reuses the CargoListBean and
 * SandFieldBean types from SandoutServer. shipField posts with no body and returns a list, while
 * shipList posts form fields from a caller map. Builder.getServer gets the implementation from
 * HttpUtils using the "Shipout/" string.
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
public interface ShipoutServer {
    @POST("shipField")
    Observable<BaseListResult<SandFieldBean>> shipField();

    @FormUrlEncoded
    @POST("shipList")
    Observable<BaseObjResult<CargoListBean>> shipList(@FieldMap Map<String, String> map);

    class Builder {
        public static ShipoutServer getServer() {
            return HttpUtils.getInstance().getServer(ShipoutServer.class, "Shipout/");
        }
    }
}
