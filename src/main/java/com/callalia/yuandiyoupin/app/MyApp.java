/*
 * An Application that sets up RxTool at every process start. It leaves HTTP setup to sdk(), so
 * networking is initialized only after that method is called.
 */
package com.callalia.yuandiyoupin.app;

import android.app.Application;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.http.HttpUtils;
import com.vondear.rxtool.RxTool;

/**
 * 应用入口；同意协议后由 sdk() 初始化网络等组件
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
    }

    /**
     * 同意用户协议后初始化第三方组件
     */
    public void sdk() {
        // The debug flag from Constants is passed into the HTTP setup.
        HttpUtils.getInstance().init(this, Constants.IS_DEBUG);
    }
}
