/*
 * Binds each CargoListBean.ListBean listing into an item_list_my_sand row with its title, add
 * date, city and status text. It registers tv_edit_status as a child click target whose label and
 * background follow the listing's status.
 */
package com.callalia.yuandiyoupin.core.oldadapter.sandbuy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;

public class MySangListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, BaseViewHolder> {

    public MySangListAdapter() {
        super(R.layout.item_list_my_sand);
        addChildClickViewIds(R.id.tv_edit_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_add_date, item.getAdd_date());
        helper.setText(R.id.tv_city, item.getCity());
        helper.setText(R.id.tv_status_cn, item.getStatus_cn());

        // A status of "1" gets the xiajia label and drawable; any other status gets the shangjia
        // pair. Both branches set text and background, so a recycled row never keeps the previous
        // listing's pair.
        if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_edit_status,"下架");
            helper.setBackgroundResource(R.id.tv_edit_status,R.drawable.xiajia);
        }else {
            helper.setText(R.id.tv_edit_status,"上架");
            helper.setBackgroundResource(R.id.tv_edit_status,R.drawable.shangjia);
        }
    }
}
