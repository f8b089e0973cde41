/*
 * Daily sign-in screen. onCreate only inflates the layout and binds it, and the two clickable
 * views tv_rules and tv_sign_in both lead to onViewClicked. That method drops the click when
 * AntiShake.check reports a repeat for the view's id. Otherwise it either opens the rules dialog
 * or calls the sign-in endpoint. A successful sign-in shows a success dialog with fixed text, and
 * failures are left to BaseObjSubscriber's default handling.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.SignInRulesDialon;
import com.callalia.yuandiyoupin.utils.dialog.SignInSuccrssDialon;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);



    }

    @OnClick({R.id.tv_rules, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // AntiShake.check is keyed by view id and returns true for a click that should be ignored,
        // so a quick second tap on the same view does nothing.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_rules:
                // The rules dialog gets a fixed string rather than any text from the server.
                new SignInRulesDialon(this).setText("连续5日签到成功").show();
                break;
            case R.id.tv_sign_in:
                qiandao();
                break;
        }
    }

    /**
     * Calls the sign-in endpoint on the IO scheduler and handles the result on the main thread.
     * The response body is typed as Object and never read, so only the fact that the call
     * succeeded matters.
     */
    private void qiandao() {
        addSubscription(UserinServer.Builder.getServer().signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object result) {
                        // SignInActivity.this is needed because inside the anonymous subscriber,
                        // this refers to the subscriber rather than the activity.
                        new SignInSuccrssDialon(SignInActivity.this).setText("连续5日签到成功").show();

                    }
                })
        );

    }
}
