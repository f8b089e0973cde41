/*
 * Read-only image grid: each ImageBean's img address is loaded into iv_img of item_list_order_img
 * through ImageLoadUitls. Unlike UploadImgAdapter, it registers no child clicks, so the rows have
 * no delete action.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 售后申请里已上传的图片
 */
public class OrderImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public OrderImgAdapter() {
        super(R.layout.item_list_order_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_img), item.getImg());
    }
}
