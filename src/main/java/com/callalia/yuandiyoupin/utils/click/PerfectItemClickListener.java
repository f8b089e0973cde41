/*
 * Adapter item-click listener that filters repeats through AntiShake using the clicked view's id.
 * Rows that share an id count as the same control, so a click on a different row within a second
 * is also dropped.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表项点击：与 AntiShake 一样丢掉 1 秒内的重复点击
 */
public abstract class PerfectItemClickListener implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!AntiShake.check(view.getId())) {
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
