/*
 * Hosts three tab fragments in one container and switches between them when one of three bottom
 * text views is tapped. initViews puts the fragments in fragmentList at indexes 0, 1 and 2, adds
 * them all hidden, and then taps the first tab. onViewClicked hides the fragment at currentShow,
 * shows the chosen one, and refetches server switches into the UserInfo singleton on every switch.
 * Tabs can also change from RxBus events 30 and 18, from onRestart, and from the static
 * showShopFragment flag read in onResume. The back key must be pressed twice within 2000 ms to end
 * the process.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.callalia.yuandiyoupin.core.ui.home.PingTaiInfoFragment;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.MeFragment;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fy_content)
    FrameLayout fyContent;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_me)
    TextView tvMe;
    /**
     * Public and static, so any code can set it; onResume clears it and switches to the first tab.
     */
    public static boolean showShopFragment = false;

    /**
     * Index into fragmentList of the visible fragment. It starts at 0, so the first tap hides
     * index 0, which initViews has already hidden.
     */
    private int currentShow = 0;
    /**
     * "1" (from RxBus event 18) makes the next onRestart open the first tab.
     */
    private String type = "0";
    private List<Fragment> fragmentList = null;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * gives a gap over 2000 ms.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initViews, which calls performClick on tvShop.
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The switch waits until the activity comes back, because event 18 with "1" only stores
        // the value in type.
        if (type.equals("1")) {
            type = "0";
            tvShop.performClick();
        }
    }

    private void initEvent() {
        // Work is observed on the main thread, so performClick and the fragment transaction it
        // starts run on the UI thread.
        addSubscription(RxBus.getDefault().toObservable(30, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s.equals("pingtai")) {
                            tvCard.performClick();
                        }
                    }
                }));
        addSubscription(RxBus.getDefault().toObservable(18, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        // "1" defers the switch to the next onRestart, "2" switches to the first
                        // tab now, and any other value is ignored.
                        if (s.equals("1")) {
                            type = s;
                        } else if (s.equals("2")) {
                            tvShop.performClick();
                        }

                    }
                }));
    }


    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);

        //显示底部菜单
        fragmentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);

        PingTaiInfoFragment infoFragment = new PingTaiInfoFragment();
        fragmentList.add(infoFragment);


        MeFragment meFragment = new MeFragment();
        fragmentList.add(meFragment);


        // All adds and hides go into one transaction, so no fragment is shown before the tab tap
        // picks one.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Tabs restored from a saved state make way for the three new ones.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fy_content) ft.remove(fragment);
        }
        for (Fragment fragment : fragmentList) {
            ft.add(R.id.fy_content, fragment);
        }

        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();

        // Goes through onViewClicked, which shows index 0, marks tvShop selected and loads the
        // switches.
        tvShop.performClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showShopFragment){
            showShopFragment = false;
            tvShop.performClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK and non-null data is passed on, and only to the
        // fragment at index 2.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            fragmentList.get(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_shop, R.id.tv_card, R.id.tv_me})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // Without a login, the third tab opens LoginActivity and returns, so the selection and the
        // visible fragment stay as they were.
        if (view.getId() == R.id.tv_me) {
            if (!UserInfo.getInstance().isLogin()) {
                toActivity(LoginActivity.class);
                return;
            }
        }

        // Clearing all three before selecting the tapped view keeps exactly one tab marked.
        tvShop.setSelected(false);
        tvCard.setSelected(false);
        tvMe.setSelected(false);
        view.setSelected(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The old fragment is hidden in the same transaction that shows the new one; tapping the
        // current tab hides and then re-shows the same fragment.
        ft.hide(fragmentList.get(currentShow));
        switch (view.getId()) {
            case R.id.tv_shop: {
                loadSwitches();
                currentShow = 0;
                ft.show(fragmentList.get(currentShow));
                break;
            }
            case R.id.tv_card: {
                loadSwitches();
                currentShow = 1;
                ft.show(fragmentList.get(currentShow));
                break;
            }
            case R.id.tv_me: {
                loadSwitches();
                currentShow = 2;
                ft.show(fragmentList.get(currentShow));
                break;

            }
        }
        ft.commitAllowingStateLoss();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 keeps a held key from counting as the second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit(){
        // Example: a press at 10000 ms stores that time; a press at 11500 ms gives 1500, which is
        // not over 2000, so the activity finishes and System.exit(0) ends the process; a press at
        // 12500 ms instead shows the toast again and resets the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxToast.showToast("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Copies eight server flags from PuboutBean into UserInfo on success. The subscriber is made
     * without a context, unlike the one in SplashActivity.
     */
    private void loadSwitches() {
        addSubscription(Pubout.Builder.getServer().getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>() {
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
                    }
                }));
    }


}
