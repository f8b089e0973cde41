/*
 * Binds PicksiteListBean rows to item_list_pick_site, setting title, distance and address as plain
 * text. Distance appears exactly as the string arrives, with no unit or formatting added here. The
 * id is not displayed; it stays in the bean for whoever handles the row.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;

/**
 * 自提点列表：名称、距离、地址
 */
public class PicksiteAdapter extends BaseQuickAdapter<PicksiteBean.PicksiteListBean, BaseViewHolder> {

    public PicksiteAdapter() {
        super(R.layout.item_list_pick_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicksiteBean.PicksiteListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
