/*
 * Declares the Retrofit client for order calls: order and refund lookups, purchase info, pick-up
 * and delivery time slots, cart listings, express lists and pay options. Each method maps to one
 * endpoint name and sends its arguments as form fields. It returns an rx Observable that wraps the
 * parsed reply in BaseObjResult or BaseListResult. Callers get an implementation only through
 * Builder.getServer, which hands this interface and its path string to the HttpUtils singleton.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.GetPayOptionBean;
import com.callalia.yuandiyoupin.core.bean.orderout.NewOrderDetailBean;
import com.callalia.yuandiyoupin.core.bean.orderout.NewOrderListBean;
import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Keeps the IDE from flagging endpoint methods that no caller references; it has no effect at
 * runtime.
 */
@SuppressWarnings("unused")
public interface OrderOutServer {
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<BaseObjResult<OrderInfoBean>> orderDetail(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    //获取配送物流信息
    @FormUrlEncoded
    @POST("get_logistics")
    Observable<BaseObjResult<LogisticsBean>> getLogistics(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    //订单列表
    @FormUrlEncoded
    @POST("orderList")
    Observable<BaseObjResult<OrderResultBean>> orderList(@Field("page") String page, @Field("order_status") int order_status);

    //退款列表
    @FormUrlEncoded
    @POST("refundList")
    Observable<BaseObjResult<OrderResultBean>> refundList(@Field("page") String page);

    //退款详情
    @FormUrlEncoded
    @POST("refundInfo")
    Observable<BaseObjResult<ReturnInfoBean>> refundInfo(@Field("refund_id") String refund_id);

    //获取购买信息
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(@Field("goods") String goods, @Field("goods_kind") String goods_kind);

    //获取购买信息（含收货地址与配送方式）
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(@Field("goods") String goods, @Field("address_id") String address_id, @Field("goods_kind") String goods_kind, @Field("express_type") String express_type);

    //获取到店时间
    @FormUrlEncoded
    @POST("get_pick_date_time")
    Observable<BaseListResult<DateTimeBean>> getPickDateTime(@Field("picksite_id") String picksite_id);

    //子订单详情
    @FormUrlEncoded
    @POST("subOrderDetail")
    Observable<BaseObjResult<SubOrderDBean>> subOrderDetail(@Field("order_goods_id") String order_goods_id);

    //查询自提点
    @FormUrlEncoded
    @POST("picksite")
    Observable<BaseObjResult<PicksiteBean>> getPickSite(@Field("lat") String lat, @Field("lng") String lng, @Field("title") String title, @Field("city_id") String city_id, @Field("city_name") String city_name);

    /**
     * This method takes no arguments, so it is not form-encoded and posts with an empty body.
     */
    @POST("cartList")
    Observable<BaseListResult<ShopCarBean>> cartList();

    /**
     * Follows the same pattern as getPickDateTime, but is keyed by shop instead of pick site and
     * has its own result element type.
     */
    @FormUrlEncoded
    @POST("get_distribution_date_time")
    Observable<BaseListResult<SameTimeBean>> getDistributionDateTime(@Field("shop_id")String shop_id);

    /**
     * The whole form comes from the map, so the caller chooses the field names. Retrofit rejects a
     * null map, a null key or a null value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("newOrderList")
    Observable<BaseObjResult<NewOrderListBean>> newOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("newOrderDetail")
    Observable<BaseObjResult<NewOrderDetailBean>> newOrderDetail(@FieldMap Map<String, String> map);

    /**
     * Sends no fields, and the reply is parsed as a list of IndustryBean entries.
     */
    @POST("getExpress")
    Observable<BaseListResult<IndustryBean>> getExpress();

    /**
     * The method name copies the endpoint name with its underscores, and the same map rules as
     * newOrderList apply.
     */
    @FormUrlEncoded
    @POST("get_pay_option")
    Observable<BaseListResult<GetPayOptionBean>> get_pay_option(@FieldMap Map<String, String> map);

    /**
     * The goods string is sent exactly as given, so any packing of several items into it is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("cartGoodsList")
    Observable<BaseListResult<CartBuyListBean>> cartGoodsList(@Field("goods")String goods);

    /**
     * Static holder, so callers write OrderOutServer.Builder.getServer() instead of using
     * HttpUtils directly.
     */
    class Builder {
        /**
         * Passes the "Orderout/" string along with the interface class. HttpUtils decides how that
         * string combines with each endpoint name and whether an instance is reused.
         */
        public static OrderOutServer getServer() {
            return HttpUtils.getInstance().getServer(OrderOutServer.class, "Orderout/");
        }
    }
}
