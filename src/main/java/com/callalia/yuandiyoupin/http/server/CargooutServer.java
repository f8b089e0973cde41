/*
 * Declares Retrofit endpoints for reading cargo data: cargo lists, route matches, city options,
 * cargo details, the user's routes, selection records and search field options. Endpoints with
 * parameters are form-encoded POSTs filled from a caller-built map. get_all_route,
 * get_success_selected and cargoField take no arguments and send a POST with no form fields.
 * Responses come back as RxJava Observables, wrapped either as a single object or as a list.
 * Builder.getServer gets the implementation from HttpUtils with the "Cargoout/" segment.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.cargoout.AllRouteBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoDetailBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.CityOptionBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.GetRouteBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.GoodsFieldBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.SuccessSelectedBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getRoute and get_all_route return list wrappers, while the other endpoints return single-object
 * wrappers.
 */
public interface CargooutServer {


    /*
     * 取得所有货源
     * */
    @FormUrlEncoded
    @POST("cargoList")
    Observable<BaseObjResult<CargoListBean>> cargoList(@FieldMap Map<String, String> parameter);

    /*
     * 路线匹配货源
     * */
    @FormUrlEncoded
    @POST("getRoute")
    Observable<BaseListResult<GetRouteBean>> getRoute(@FieldMap Map<String, String> parameter);

    /*
     * 取得运单搜索的城市 city_option
     * 货源详情 detail
     * */

    @FormUrlEncoded
    @POST("city_option")
    Observable<BaseObjResult<CityOptionBean>> city_option(@FieldMap Map<String, String> parameter);

    /**
     * The detail request fields, such as the cargo's id, are set by the caller in the map.
     */
    @FormUrlEncoded
    @POST("detail")
    Observable<BaseObjResult<CargoDetailBean>> detail(@FieldMap Map<String, String> parameter);

    /*
     * 我的运路线
     * */

    @POST("get_all_route")
    Observable<BaseListResult<AllRouteBean>> get_all_route();

    /*
     *
     * 选中记录  get_success_selected
     * 配送  distribution
     * 揽件  tailwind
     */
    @POST("get_success_selected")
    Observable<BaseObjResult<SuccessSelectedBean>> get_success_selected();

    /**
     * distribution and tailwind return the same CargoListBean as cargoList, so one list model
     * serves all three views.
     */
    @FormUrlEncoded
    @POST("distribution")
    Observable<BaseObjResult<CargoListBean>> distribution(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("tailwind")
    Observable<BaseObjResult<CargoListBean>> tailwind(@FieldMap Map<String, String> parameter);

    /*
     * 获取货运搜索起点终点下拉选项数据 cargoField
     * */
    @POST("cargoField")
    Observable<BaseObjResult<GoodsFieldBean>> cargoField();

    /**
     * Static accessor, so that callers do not configure the service themselves.
     */
    class Builder {
        public static CargooutServer getServer() {
            // The "Cargoout/" segment is passed together with the interface.
            return HttpUtils.getInstance().getServer(CargooutServer.class, "Cargoout/");
        }
    }
}
