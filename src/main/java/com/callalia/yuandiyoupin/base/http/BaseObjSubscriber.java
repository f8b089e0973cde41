/*
 * An RxJava 1 subscriber that unwraps BaseObjResult. onNext and onError both stop the refresh
 * control first. Then a successful result goes to handleSuccess with its data, and a null result,
 * a failed code or a throwable goes to handleFail. By default, handleFail shows a short toast.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import rx.Subscriber;

/**
 * 拆开接口外壳：成功交给 handleSuccess，失败（含网络错误）交给 handleFail；
 * 传入刷新控件时，请求结束后收起刷新和加载更多
 */
public abstract class BaseObjSubscriber<T> extends Subscriber<BaseObjResult<T>> {

    private Context mContext;
    /**
     * Only the SmartRefreshLayout constructor sets this. The other constructors leave it null, and
     * then finishRefresh does nothing.
     */
    private SmartRefreshLayout refresh;

    public BaseObjSubscriber() {
    }

    public BaseObjSubscriber(Context context) {
        this.mContext = context;
    }

    public BaseObjSubscriber(SmartRefreshLayout refresh) {
        this.refresh = refresh;
    }

    public abstract void handleSuccess(T data);

    public void handleFail(String msg) {
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void onNext(BaseObjResult<T> result) {
        // Refreshing stops before the callbacks run, so a handler can start a new load without it
        // being closed again.
        finishRefresh();
        if (result == null) {
            // A null body counts as a failure with a fixed message.
            handleFail("服务器无响应");
        } else if (result.isSuccess()) {
            // data is passed on unchanged and may be null even when the call succeeds.
            handleSuccess(result.getData());
        } else {
            handleFail(result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        finishRefresh();
        // Every throwable gives the same fixed message, and its own text is never shown.
        handleFail("网络错误，请稍后重试");
    }

    @Override
    public void onCompleted() {
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
