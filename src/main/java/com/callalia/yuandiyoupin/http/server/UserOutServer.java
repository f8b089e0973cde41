/*
 * Retrofit API for the user-centre data under "Userout/". index returns one object and upgrade
 * returns a list, wrapped in BaseListResult. assetList posts a form-encoded "type" field. Builder
 * returns the cached instance from HttpUtils.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserOutServer {

    /*
     * 个人中心资料
     * */
    @POST("index")
    Observable<BaseObjResult<UserInfoBean>> index();

    /*
     * 会员等级列表
     * */
    @POST("upgrade")
    Observable<BaseListResult<PayVipBean>> upgrade();

    /*
     * 资产明细：type 0 余额，1 积分
     * */
    @FormUrlEncoded
    @POST("assetList")
    Observable<BaseObjResult<ZiChanBean>> assetList(@Field("type") String type);

    class Builder {
        public static UserOutServer getServer() {
            return HttpUtils.getInstance().getServer(UserOutServer.class, "Userout/");
        }
    }
}
