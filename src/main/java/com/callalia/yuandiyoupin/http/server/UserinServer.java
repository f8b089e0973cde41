/*
 * Declares the Retrofit client for account calls: password and code login, registration, password
 * recovery and changes, profile edits, sign-in, withdrawal, feedback, openid binding and lookup,
 * identity verification, user checks and agent applications. Every endpoint is a form POST or a
 * bodiless POST that returns an rx Observable of BaseObjResult, with Object as the type argument
 * where no payload is parsed. The two login overloads call the same endpoint and differ only in
 * which fields are present. Builder.getServer gets the implementation from HttpUtils using the
 * "Userin/" string.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

@SuppressWarnings("unused")
public interface UserinServer {
    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone,
                                                     @Field("password") String password);

    /**
     * 验证码登录
     *
     * @param login_type 登录方式
     * @param phone_code 验证码
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone,
                                                     @Field("login_type") String login_type,
                                                     @Field("phone_code") String phone_code);

    //注册
    @FormUrlEncoded
    @POST("register")
    Observable<BaseObjResult<Object>> register(@Field("phone") String phone,
                                               @Field("password") String password,
                                               @Field("repassword") String repassword,
                                               @Field("phone_code") String phone_code,
                                               @Field("tuijian") String tuijian);

    //找回登录密码
    @FormUrlEncoded
    @POST("findPassword")
    Observable<BaseObjResult<Object>> findPassword(@Field("phone") String phone,
                                                   @Field("newpwd") String newpwd,
                                                   @Field("confirmpwd") String confirmpwd,
                                                   @Field("phone_code") String phone_code);

    /**
     * Here the verification code goes in a field named code, while register, findPassword,
     * editPayPassword and nameVerify send it as phone_code.
     */
    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseObjResult<Object>> changePhone(@Field("phone") String phone,
                                           @Field("newphone") String newphone,
                                           @Field("code") String code);

    //修改交易密码
    @FormUrlEncoded
    @POST("editPayPassword")
    Observable<BaseObjResult<Object>> editPayPassword(@Field("oldpwd") String oldpwd,
                                                 @Field("newpwd") String newpwd,
                                                 @Field("phone_code") String phone_code,
                                                 @Field("type") String type);

    //修改登录密码
    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseObjResult<Object>> editPassword(@Field("oldpwd") String oldpwd,
                                                 @Field("newpwd") String newpwd,
                                                 @Field("confirmpwd") String confirmpwd);

    //完善资料
    @FormUrlEncoded
    @POST("editUser")
    Observable<BaseObjResult<Object>> editUser(@Field("nickname") String nickname,
                                                     @Field("realname") String realname,
                                                     @Field("id_card") String id_card,
                                                     @Field("headimgurl") String headimgurl);
    // 签到
    @POST("sign")
    Observable<BaseObjResult<Object>> sign();

    // 提现
    @FormUrlEncoded
    @POST("moneyOut")
    Observable<BaseObjResult<Object>> moneyOut(@Field("type") String type,@Field("bank_id") String bank_id, @Field("pay_password") String pay_password, @Field("tx_money") String tx_money, @Field("shop_id") String shop_id);

    //签到积分
    @POST("signIn")
    Observable<BaseObjResult<Object>> signIn();

    /**
     * Field names come from the map, and Retrofit rejects null keys or values, so absent entries
     * must be left out instead of set to null.
     */
    @FormUrlEncoded
    @POST("add_feedback")
    Observable<BaseObjResult<Object>> add_feedback(@FieldMap Map<String,String> map);

    /**
     * Returns a LoginResultBean just as login does. Any null argument, such as a missing unionid,
     * is dropped from the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("bindOpenid")
    Observable<BaseObjResult<LoginResultBean>> bindOpenid(@Field("phone") String phone,
                                                          @Field("openid") String openid,
                                                          @Field("nickname") String nickname,
                                                          @Field("headimgurl") String headimgurl,
                                                          @Field("unionid") String unionid);
    //签到列表
    @POST("sign_list")
    Observable<BaseObjResult<SignBean>> signList();

    /**
     * Sends only openid and unionid to userByOpenid and parses the reply as the same
     * LoginResultBean type that bindOpenid returns.
     */
    @FormUrlEncoded
    @POST("userByOpenid")
    Observable<BaseObjResult<LoginResultBean>> wxLogin(@Field("openid") String openid,
                                                       @Field("unionid") String unionid);

    // 开户认证
    @FormUrlEncoded
    @POST("nameVerify")
    Observable<BaseObjResult<Object>> nameVerify(@Field("id_card") String id_card,
                                                 @Field("bank_name") String bank_name,
                                                 @Field("phone") String phone,
                                                 @Field("bank_no") String bank_no,
                                                 @Field("phone_code")String phone_code);

    // 用户校验
    @FormUrlEncoded
    @POST("user_check")
    Observable<BaseObjResult<String>> user_check(@FieldMap Map<String,String> map);

    // 申请代理
    @FormUrlEncoded
    @POST("applyAgent")
    Observable<BaseObjResult<Object>> applyAgent(@FieldMap Map<String,String> map);


    class Builder {
        /**
         * Passes the "Userin/" string along with the interface class. Each call goes back through
         * HttpUtils.getInstance(), which controls how the path is built and whether an instance is
         * reused.
         */
        public static UserinServer getServer() {
            return HttpUtils.getInstance().getServer(UserinServer.class, "Userin/");
        }
    }
}
