/*
 * A base activity that collects request subscriptions in one CompositeSubscription and
 * unsubscribes them all in onDestroy. It also offers a plain startActivity shortcut and a
 * status-bar color setter.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 页面基类：持有请求订阅并在销毁时取消，提供页面跳转与状态栏颜色
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * In RxJava 1, once a CompositeSubscription is unsubscribed, any subscription added to it
     * later is unsubscribed at once. This means requests added after onDestroy never deliver.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext stays null until onCreate has run.
        mContext = this;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void setStatusBarLightMode(int colorRes) {
        // colorRes is a color resource id, resolved through ContextCompat. It is not an ARGB
        // value.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
