/*
 * Retrofit API under "Pubout/" with two calls. One reads platform settings with no parameters, and
 * one uploads an image as a multipart request. Builder returns the instance cached by HttpUtils.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface Pubout {

    /*
     * 平台开关：短信、登录方式、支付方式、客服
     * */
    @POST("getPubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    /*
     * 上传图片，返回图片地址
     * */
    @Multipart
    @POST("uploadImage")
    Observable<BaseObjResult<String>> uploadImage(@Part MultipartBody.Part handlename, @Part MultipartBody.Part file,
                                                  @Part MultipartBody.Part user_id, @Part MultipartBody.Part apitype,
                                                  @Part MultipartBody.Part appname, @Part MultipartBody.Part appos,
                                                  @Part MultipartBody.Part appphone, @Part MultipartBody.Part appversion,
                                                  @Part MultipartBody.Part identify, @Part MultipartBody.Part apptime,
                                                  @Part MultipartBody.Part appsign);

    /**
     * The first call creates and caches the service, and later calls reuse it.
     */
    class Builder {
        public static Pubout getServer() {
            return HttpUtils.getInstance().getServer(Pubout.class, "Pubout/");
        }
    }
}
