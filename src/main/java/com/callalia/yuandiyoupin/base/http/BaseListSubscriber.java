/*
 * A BaseObjSubscriber whose payload is List<T>, so handleSuccess receives the list directly. It
 * adds no behavior of its own.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import java.util.List;

/**
 * data 为列表的接口订阅者
 */
public abstract class BaseListSubscriber<T> extends BaseObjSubscriber<List<T>> {

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        super(context);
    }
}
