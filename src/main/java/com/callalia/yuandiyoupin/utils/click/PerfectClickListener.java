/*
 * Click listener that runs onNoDoubleClick only when AntiShake does not flag the view id as a
 * repeat.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

/**
 * 点击监听：与 AntiShake 一样丢掉 1 秒内的重复点击
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (!AntiShake.check(v.getId())) {
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
