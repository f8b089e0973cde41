/*
 * Binds each CatelistBean into an item_list_shop_type row, loading its thumb into iv_pic through
 * ImageLoadUitls and putting its name in tv_text. No click targets are registered here, so any row
 * clicks are handled by whatever listener the caller sets.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 专区适配器
 *
 */
public class ShopZhuanQuAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public ShopZhuanQuAdapter(){
        super(R.layout.item_list_shop_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatelistBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic),item.getThumb());
        helper.setText(R.id.tv_text,item.getName());
    }
}
