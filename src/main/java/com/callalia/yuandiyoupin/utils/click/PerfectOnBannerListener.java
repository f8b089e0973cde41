/*
 * Banner click listener that filters repeats through AntiShake. It uses the listener object itself
 * as the id, so every position of one banner shares one one-second window.
 */
package com.callalia.yuandiyoupin.utils.click;

import com.youth.banner.listener.OnBannerListener;

/**
 * 轮播图点击：与 AntiShake 一样丢掉 1 秒内的重复点击
 */
public abstract class PerfectOnBannerListener implements OnBannerListener<Object> {

    @Override
    public final void OnBannerClick(Object data, int position) {
        if (!AntiShake.check(this)) {
            onNoDoubleClick(data, position);
        }
    }

    protected abstract void onNoDoubleClick(Object data, int position);
}
