/*
 * A base fragment that inflates the layout id returned by setContent(). It ties request
 * subscriptions to the view's lifetime: they are unsubscribed in onDestroyView, and a fresh
 * container is ready for the next view.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment 基类：setContent() 给出布局，持有请求订阅并在视图销毁时取消
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    /**
     * The field is not final because onDestroyView swaps in a new container.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int setContent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setContent(), container, false);
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void toActivity(Class<?> cls) {
        // mContext is set in onAttach, so this needs the fragment to be attached.
        startActivity(new Intent(mContext, cls));
    }

    @Override
    public void onDestroyView() {
        subscriptions.unsubscribe();
        // An unsubscribed composite would cancel anything added later at once. A new one lets the
        // fragment load again when its view is recreated, for example when it returns from the
        // back stack.
        subscriptions = new CompositeSubscription();
        super.onDestroyView();
    }
}
