/*
 * Child-view click listener that filters repeats through AntiShake by view id. The raw adapter
 * from the library callback is passed on as the wildcard-typed one.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 列表项内控件点击：与 AntiShake 一样丢掉 1 秒内的重复点击
 */
public abstract class PerfectOnItemChildClickListener implements OnItemChildClickListener {

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!AntiShake.check(view.getId())) {
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
