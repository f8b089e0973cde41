/*
 * Shows a short toast for each way an Umeng share can end (success, failure or cancel), all
 * through ToastUtils.showShortSafe; the start of a share shows nothing.
 */
package com.callalia.yuandiyoupin.utils.umeng;

import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果提示
 */
public class ZQUMShareListener implements UMShareListener {

    /**
     * Left empty, so the user sees one message per share, and only once the share has finished.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShortSafe("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShortSafe("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShortSafe("分享取消");
    }
}
