/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by any registry): a share thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
