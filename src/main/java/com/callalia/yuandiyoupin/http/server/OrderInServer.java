/*
 * Declares Retrofit endpoints for the order center: creating and paying for orders, cancelling,
 * deleting, delivery confirmation, refunds, reviews and the accept, refuse and cancel steps for
 * new orders. Every method is a form-encoded POST that returns an RxJava Observable of
 * BaseObjResult. Many methods return Object, so callers only learn success or failure. Some server
 * paths are reached by more than one method: makeOrder has three overloads, and takeDelivery is
 * used by both takeDelivery and goodsTakeDelivery with different fields. Builder.getServer gets
 * the implementation from HttpUtils with the "Orderin/" segment.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Title: 订单中心网络请求类
 */
public interface OrderInServer {

    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(@Field("address_id") String address_id,
                                                       @Field("json_date") String json_date,
                                                       @Field("goods_kind") String goods_kind,
                                                       @Field("group_order_id") String group_order_id,
                                                       @Field("pick_date") String pick_date,
                                                       @Field("pick_time") String pick_time,
                                                       @Field("picksite_id") String picksite_id,
                                                       @Field("user_note") String user_note,
                                                       @Field("user_coupon_id_auto") String user_coupon_id_auto,
                                                       @Field("shipping_type") String shipping_type);



    /**
     * Same request as the overload above but without shipping_type, so that field is never sent.
     * Its first parameter is named address, yet it is still sent under the address_id key.
     */
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(@Field("address_id") String address,
                                                       @Field("json_date") String json_date,
                                                       @Field("goods_kind") String goods_kind,
                                                       @Field("group_order_id") String group_order_id,
                                                       @Field("pick_date") String pick_date,
                                                       @Field("pick_time") String pick_time,
                                                       @Field("picksite_id") String picksite_id,
                                                       @Field("user_note") String user_note,
                                                       @Field("user_coupon_id_auto") String user_coupon_id_auto);

    /**
     * Map form of makeOrder, for when the caller needs a set of keys that the fixed-parameter
     * overloads do not cover.
     */
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(@FieldMap Map<String,String> parameter);

    //立即购买
    @FormUrlEncoded
    @POST("makeCart")
    Observable<BaseObjResult<CartBean>> makeCart(@Field("goods") String goods,
                                                 @Field("type") String type);



    /*
     *
     * 删除订单
     * */
    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseObjResult<Object>> deleteOrder(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /*
     *
     * 取消订单
     * */
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<BaseObjResult<Object>> cancelOrder(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /*
     *
     * 确认收货
     * */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> takeDelivery(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /*
     *
     * 提交退货货物物流信息
     * */
    @FormUrlEncoded
    @POST("refundAddInfo")
    Observable<BaseObjResult<Object>> refundAddInfo(@Field("refund_id") String refund_id,
                                                    @Field("user_express") String user_express,
                                                    @Field("user_tracking_number") String user_tracking_number,
                                                    @Field("user_address_id") String user_address_id
                                                    );

    /*
     *
     * 卖家确认收货赠品
     * 要退货，不需要退款
     * */
    @FormUrlEncoded
    @POST("refundGoodsConfirm")
    Observable<BaseObjResult<Object>> refundGoodsConfirm(@Field("refund_id") String refund_id);
    /*
     *
     * 点击退款
     * */
    @FormUrlEncoded
    @POST("refundOrder")
    Observable<BaseObjResult<Object>> returnOrder(@Field("order_id") String order_id,
                                                  @Field("refund_type") String refund_type,
                                                  @Field("refund_reason") String refund_reason,
                                                  @Field("images") String images,
                                                  @Field("goods_id") String goods_id,
                                                  @Field("refund_description") String refund_description,
                                                  @Field("order_goods_id") String order_goods_id,
                                                  @Field("refund_num") String refund_num);

    /*
     *
     * 提交评论
     * goods_id 商品id
     * goods_score 商品评分
     * store_score 服务态度
     * content 评论内容
     * is_anonymous 是否匿名  1匿名 2不匿名
     * order_goods_id  订单商品id
     * */
    @FormUrlEncoded
    @POST("getEvaluate")
    Observable<BaseObjResult<Object>> evaluate(@FieldMap Map<String,String> parameter);

    /*
     *
     * 发货
     * */
    @FormUrlEncoded
    @POST("akeNumDelivery")
    Observable<BaseObjResult<Object>> akeNumDelivery(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /*
     *
     * 商家确认收货
     * type 1待确认 2同意 3驳回
     * */
    @FormUrlEncoded
    @POST("shop_getDelivery")
    Observable<BaseObjResult<Object>> shopGetDelivery(@FieldMap Map<String,String> parameter);

    /*
     *
     * 提交根据物流商品信息
     * */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> goodsTakeDelivery(@Field("order_id") String order_id,
                                                        @Field("goods_id") String goods_id,
                                                        @Field("order_goods_id") String order_goods_id,
                                                        @Field("shop_id") String shop_id);



    /**
     * Sends the order id, payment type, payment password and goods kind as form fields, and
     * returns an AliPayResult. payOrder, maiDan, baodan, makeVipOrder and newPayOrder all share
     * that response type.
     */
    @FormUrlEncoded
    @POST("payOrder")
    Observable<BaseObjResult<AliPayResult>> payOrder(@Field("order_id") String order_id,
                                                     @Field("pay_type") String pay_type,
                                                     @Field("pay_password") String pay_password,
                                                    @Field("goods_kind") String goods_kind);


    /**
     * confirm_new_order, refuse_new_order and cancel_new_order all take a caller-built map and
     * return Object, so only the wrapper's status is useful to callers.
     */
    @FormUrlEncoded
    @POST("confirm_new_order")
    Observable<BaseObjResult<Object>> confirm_new_order(@FieldMap Map<String,String> parameter);

    /**
     * Same map form as confirm_new_order. Which fields identify the order is up to the caller.
     */
    @FormUrlEncoded
    @POST("refuse_new_order")
    Observable<BaseObjResult<Object>> refuse_new_order(@FieldMap Map<String,String> parameter);

    /**
     * Same map form as the two above.
     */
    @FormUrlEncoded
    @POST("cancel_new_order")
    Observable<BaseObjResult<Object>> cancel_new_order(@FieldMap Map<String,String> parameter);


    /*
     *
     * 发布订单
     * */
    @FormUrlEncoded
    @POST("make_new_order")
    Observable<BaseObjResult<Object>> make_new_order(@FieldMap Map<String,String> parameter);


    /*
     * 支付宝支付
     * 点单
     *
     * */
    @FormUrlEncoded
    @POST("maidan")
    Observable<BaseObjResult<AliPayResult>> maiDan(@FieldMap Map<String,String> parameter);

    /*
     * 支付宝支付
     * 报单
     *
     * */
    @FormUrlEncoded
    @POST("baodan")
    Observable<BaseObjResult<AliPayResult>> baodan(@FieldMap Map<String,String> parameter);
    /*
     * 支付宝支付
     * */
    @FormUrlEncoded
    @POST("makeVipOrder")
    Observable<BaseObjResult<AliPayResult>> makeVipOrder(@FieldMap Map<String,String> parameter);

    /**
     * Map-based counterpart of payOrder, returning the same AliPayResult type.
     */
    @FormUrlEncoded
    @POST("newPayOrder")
    Observable<BaseObjResult<AliPayResult>> newPayOrder(@FieldMap Map<String,String> parameter);


    /**
     * Static accessor, so that each caller gets the service through HttpUtils instead of
     * configuring it.
     */
    class Builder {
        public static OrderInServer getServer() {
            // The "Orderin/" segment is passed together with the interface class.
            return HttpUtils.getInstance().getServer(OrderInServer.class, "Orderin/");
        }
    }
}
