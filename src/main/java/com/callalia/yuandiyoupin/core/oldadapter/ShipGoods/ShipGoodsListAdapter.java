/*
 * Fills each item_list_ship_buy row with the name, title, add date and city of one cargo list
 * entry, with no status handling and no clickable child views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.ShipGoods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;

public class ShipGoodsListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, BaseViewHolder> {
    public ShipGoodsListAdapter() {
        super(R.layout.item_list_ship_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoListBean.ListBean item) {
        // Each setText overwrites what a recycled row held, so no field needs clearing first.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_add_date, item.getAdd_date());
        helper.setText(R.id.tv_city, item.getCity());
    }
}
