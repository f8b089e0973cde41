/*
 * Shows uploaded images. canDelete is fixed for the adapter's lifetime and decides on every row
 * whether the delete icon appears.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 已上传图片列表；可删除时每张图右上角显示删除按钮（子控件 iv_del 的点击）
 */
public class UploadImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    private final boolean canDelete;

    public UploadImgAdapter(boolean canDelete) {
        super(R.layout.item_upload_img);
        this.canDelete = canDelete;
        // Registers iv_del so the adapter's child-click listener receives its taps. When canDelete
        // is false, convert hides the view with GONE, so no delete tap can arrive.
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_img), item.getImg());
        helper.getView(R.id.iv_del).setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }
}
