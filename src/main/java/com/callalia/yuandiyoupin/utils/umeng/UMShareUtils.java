/*
 * Shares a web link with title, description and thumbnail to WeChat through the Umeng share SDK.
 */
package com.callalia.yuandiyoupin.utils.umeng;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：把链接分享到微信
 */
public class UMShareUtils {

    public static void sharedLink(Activity activity, String url, String title, String desc, UMImage thumb, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb);
        // The platform is fixed to WEIXIN, and the share result goes to the listener passed in.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(listener).share();
    }
}
