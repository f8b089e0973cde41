/*
 * Glide image loading into an ImageView. A null or empty url leaves the view unchanged.
 */
package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoadUitls {

    public static void loadImage(ImageView imageView, String url) {
        // A null or empty url skips the load, so any image already in the view stays there.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    /** 头像：裁成圆形 */
    public static void loadHeaderImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Same as loadImage, with Glide's circle crop applied before display.
            Glide.with(imageView.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }
}
