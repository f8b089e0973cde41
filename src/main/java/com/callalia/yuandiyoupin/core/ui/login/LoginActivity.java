/*
 * Signs a user in with phone and password. The button calls login, which checks both fields and
 * sends the request off the main thread. On success it records the account values in UserInfo and
 * closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机号 + 密码登录；成功后把用户 id、token 与各项状态存进 UserInfo（重启后仍在），然后关闭
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // Login runs from onNoDoubleClick, the callback PerfectClickListener exposes instead of
        // onClick.
        findViewById(R.id.btn_login).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                login();
            }
        });
    }

    /**
     * The || short-circuits, so with both fields empty only the phone prompt appears and the
     * password is never checked.
     */
    private void login() {
        // 空的一栏弹出它的提示（请输入手机号 / 请输入密码），不发请求
        if (TextViewUtils.isEmptyWithToash(etPhone) || TextViewUtils.isEmptyWithToash(etPassword)) {
            return;
        }
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the EditText can be read again.
        addSubscription(UserinServer.Builder.getServer().login(TextViewUtils.getText(etPhone), TextViewUtils.getText(etPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                    @Override
                    public void handleSuccess(LoginResultBean bean) {
                        UserInfo.getInstance().setUserId(bean.getUser_id());
                        UserInfo.getInstance().setToken(bean.getToken());
                        // The saved phone is read from the field when the reply arrives, not taken
                        // from the value that was sent.
                        UserInfo.getInstance().setPhone(TextViewUtils.getText(etPhone));
                        UserInfo.getInstance().setUser_check(bean.getUser_check());
                        UserInfo.getInstance().setAgentStatus(bean.getAgent_status());
                        UserInfo.getInstance().setShopStatus(bean.getShop_status());
                        // The login flag is set after every other value, so code that checks it
                        // finds user id and token already stored.
                        UserInfo.getInstance().setLogin(true);
                        finish();
                    }
                }));
    }
}
