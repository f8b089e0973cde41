/*
 * Binds each CargoListBean.ListBean listing into an item_list_sand_buy row, showing only its
 * title, add date and city. Unlike MySangListAdapter, it registers no child click views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.sandbuy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;

public class SangListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, BaseViewHolder> {

    public SangListAdapter() {
        super(R.layout.item_list_sand_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_add_date, item.getAdd_date());
        helper.setText(R.id.tv_city, item.getCity());

    }
}
