/*
 * Binds each cargo list entry into an item_list_my_ship row. It copies five text fields and turns
 * the tv_edit_status view into a toggle whose label and background follow the entry's status. Taps
 * on that toggle go to the adapter's child-click listener, if one is set.
 */
package com.callalia.yuandiyoupin.core.oldadapter.ShipGoods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;

public class MyShipGoodsListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, BaseViewHolder> {
    public MyShipGoodsListAdapter() {
        super(R.layout.item_list_my_ship);
        // Registering the id makes BRVAH send taps on this view to the child-click listener rather
        // than the row's item click.
        addChildClickViewIds(R.id.tv_edit_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_add_date, item.getAdd_date());
        helper.setText(R.id.tv_city, item.getCity());
        helper.setText(R.id.tv_status_cn, item.getStatus_cn());

        // Status "1" shows 下架 with the xiajia background, and any other value, e.g. "0", shows 上架
        // with shangjia. Both branches set text and background, so a recycled row never keeps the
        // previous item's look.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_edit_status, "下架");
            helper.setBackgroundResource(R.id.tv_edit_status, R.drawable.xiajia);
        } else {
            helper.setText(R.id.tv_edit_status, "上架");
            helper.setBackgroundResource(R.id.tv_edit_status, R.drawable.shangjia);
        }
    }
}
