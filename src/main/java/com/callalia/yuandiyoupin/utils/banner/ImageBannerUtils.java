/*
 * Sets up a Banner with an image adapter, a circle indicator and, where possible, lifecycle
 * tracking.
 */
package com.callalia.yuandiyoupin.utils.banner;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 图片轮播：每项显示 AdBean 的 thumb（其他类型的项按 toString 当作图片地址）
 */
public class ImageBannerUtils {

    public static void ImageBanner(Activity activity, Banner banner) {
        // The adapter starts with an empty list, so nothing shows until data is set on the banner.
        banner.setAdapter(new BannerImageAdapter<Object>(new ArrayList<Object>()) {
            @Override
            public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
                // An AdBean shows its thumb URL, and any other item's string form is loaded as a
                // URL. Empty values load nothing, as ImageLoadUitls skips them.
                ImageLoadUitls.loadImage(holder.imageView, data instanceof AdBean ? ((AdBean) data).getThumb() : String.valueOf(data));
            }
        });
        banner.setIndicator(new CircleIndicator(activity));
        // The lifecycle observer is attached only when the activity is a LifecycleOwner, otherwise
        // the banner gets no lifecycle events.
        if (activity instanceof LifecycleOwner) {
            banner.addBannerLifecycleObserver((LifecycleOwner) activity);
        }
    }
}
