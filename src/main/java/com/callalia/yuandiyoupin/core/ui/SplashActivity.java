/*
 * Shows the splash screen for at least 500 ms and then either reveals the agreement panel or goes
 * straight to MainActivity. The panel appears when the stored first-in flag is true or the
 * installed version code is above the stored one. Accepting stores both values and goes on;
 * declining asks for confirmation and then finishes. Both ways onward call the application's
 * sdk(), load the server switches into UserInfo, and replace this activity with MainActivity.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.app.MyApp;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    public static final int REQUEST_READ_PHONE_STATE = 1;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsixieyi)
    TextView tvYinsixieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Set in onCreate just before activityRouter reads the clock, so the measured gap is usually
     * tiny and the delayed path runs.
     */
    private long startTime = 0;
    /**
     * Minimum splash time in ms.
     */
    private long delayMillis = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        startTime = System.currentTimeMillis();
        activityRouter();
    }

    private void activityRouter() {
        long currentTime = System.currentTimeMillis();
        // Waits out the rest of the minimum; e.g. after 120 ms it posts toNextActivity with a
        // 380 ms delay.
        if (currentTime - startTime >= delayMillis) {
            toNextActivity();
        } else {
            // The no-argument Handler uses the looper of the calling thread, which is the main
            // thread inside onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //利用Handler机制延时跳转到指定Activity
                    toNextActivity();
                }
            }, (delayMillis - (currentTime - startTime)));
        }
    }


    private void toNextActivity() {

        // Clears fullscreen before either showing the panel or leaving for MainActivity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        //是否第一次进入
        boolean isFirstIn = SPUtils.noUserInstance().getBoolean(Constants.IS_FIRST_IN, true);
        //版本号
        int versionCode = SPUtils.noUserInstance().getInt(Constants.APP_VERSION_CODE, 0);
        //如果当前版本号大于版本号，当前版本大于记录版本，为第一次使用；否则为否
        // The current version code is saved only when the agreement is accepted, so an upgrade
        // shows the panel until then; a fresh install reads the default 0.
        if (RxAppTool.getAppVersionCode(mContext) > versionCode || isFirstIn) {
            llXieyi.setVisibility(View.VISIBLE);
        } else {
            ((MyApp) getApplicationContext()).sdk();
            loadSwitches();
            RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
        }
        // Zero animation ids turn off the transition for the skip to MainActivity.
        overridePendingTransition(0, 0);
    }

    /**
     * Works like the copy in MainActivity, but also stores qq and kefu_mobile and passes mContext
     * to the subscriber.
     */
    private void loadSwitches() {
        addSubscription(Pubout.Builder.getServer().getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>(mContext) {
                    @Override
                    public void handleSuccess(PuboutBean bean) {
                        UserInfo.getInstance().setSms(bean.getCode_status());
                        UserInfo.getInstance().setIsSecondVerify(bean.getIs_second_verify());
                        UserInfo.getInstance().setCode_login(bean.getCode_login());
                        UserInfo.getInstance().setAlipay_login(bean.getAlipay_login());
                        UserInfo.getInstance().setWx_login(bean.getWx_login());
                        UserInfo.getInstance().setIs_alipay(bean.getIs_alipay());
                        UserInfo.getInstance().setIs_wx_pay(bean.getIs_wx_pay());
                        UserInfo.getInstance().setIs_ye_pay(bean.getIs_ye_pay());
                        UserInfo.getInstance().setQq(bean.getQq());
                        UserInfo.getInstance().setKefu_mobile(bean.getKefu_mobile());
                    }
                }));
    }


    @OnClick({R.id.tv_xieyi, R.id.tv_yinsixieyi, R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // The AntiShake check drops a repeated tap on the same id before any action runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            // Both agreement links open a web page titled with the app name plus a fixed suffix;
            // the panel stays open behind it.
            case R.id.tv_xieyi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "用户协议", "http://portal.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsixieyi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私协议", "http://portal.example//M/Index/articleDetail?id=19");
                break;
            // Declining asks for confirmation; OK finishes only this activity, and neither FIST_IN
            // nor the version is stored, so the panel shows again on next launch.
            case R.id.tv_no:
                new ZQAlertView(mContext).setText("暂不同意将会退出示例商城")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).show();
                break;
            // Accepting starts the SDK, fetches switches, clears FIST_IN and stores this version
            // so the panel is skipped from then on, and then leaves for MainActivity.
            case R.id.tv_ok:
                ((MyApp) getApplicationContext()).sdk();
                loadSwitches();
                llXieyi.setVisibility(View.GONE);
                // Storing false together with the current version code makes the check in
                // toNextActivity skip the panel until the version code rises.
                SPUtils.noUserInstance().put(Constants.IS_FIRST_IN, false);
                SPUtils.noUserInstance().put(Constants.APP_VERSION_CODE, RxAppTool.getAppVersionCode(mContext));
                // The activity is replaced right after loadSwitches starts its request, so the
                // request is still running when MainActivity opens.
                RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
                break;
        }
    }
}
