/*
 * Declares Retrofit endpoints for managing freight routes, matched selections and cargo listings.
 * Each endpoint is a form-encoded POST whose fields all come from a caller-built map, and each
 * returns an RxJava Observable of a wrapped result. Builder.getServer obtains an implementation
 * from HttpUtils and passes the "Cargoin/" segment along with the interface.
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

public interface CargoinServer {

    /*
     * 加入货运路线
     * */
    @FormUrlEncoded
    @POST("add_route")
    Observable<BaseObjResult<String>> add_route(@FieldMap Map<String, String> parameter);

    /*
     * 删除路线
     * */
    @FormUrlEncoded
    @POST("del_route")
    Observable<BaseObjResult<Object>> del_route(@FieldMap Map<String, String> parameter);

    /*
     * 加入我的选配  add_selected
     * 成功选配的货源  del_selected
     * */
    @FormUrlEncoded
    @POST("add_selected")
    Observable<BaseObjResult<String>> add_selected(@FieldMap Map<String, String> parameter);
    /**
     * Takes the same kind of free-form field map as add_selected, so the caller decides which keys
     * the server receives.
     */
    @FormUrlEncoded
    @POST("del_selected")
    Observable<BaseObjResult<String>> del_selected(@FieldMap Map<String, String> parameter);
    /*
     * 货运单编辑  add_cargo
     * 货运单下架  down_edit
     * */
    @FormUrlEncoded
    @POST("add_cargo")
    Observable<BaseObjResult<AddCargoBean>> add_cargo(@FieldMap Map<String, String> parameter);
    /**
     * Unlike add_cargo, which returns an AddCargoBean, this only yields a String payload.
     */
    @FormUrlEncoded
    @POST("down_edit")
    Observable<BaseObjResult<String>> down_edit(@FieldMap Map<String, String> parameter);

    /**
     * Gives callers a single static entry point instead of having each caller build the Retrofit
     * service.
     */
    class Builder {
        public static CargoinServer getServer() {
            return HttpUtils.getInstance().getServer(CargoinServer.class, "Cargoin/");
        }
    }
}
