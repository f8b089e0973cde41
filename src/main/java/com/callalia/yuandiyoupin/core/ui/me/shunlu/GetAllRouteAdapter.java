/*
 * Binds each saved route to its loading area, its unloading area and the number of matching cargo
 * listings. The delete view is registered as a child click target, so the screen that owns this
 * adapter handles removal through its child-click listener.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.AllRouteBean;

/**
 * 我的顺路路线：装货地、卸货地、匹配货源数，delete 删除该路线。
 */
public class GetAllRouteAdapter extends BaseQuickAdapter<AllRouteBean, BaseViewHolder> {

    public GetAllRouteAdapter() {
        super(R.layout.item_get_all_route);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllRouteBean item) {
        helper.setText(R.id.tv_froms, "装货：" + item.getStart_area_str_dis());
        helper.setText(R.id.tv_tos, "卸货：" + item.getEnd_area_str_dis());
        helper.setText(R.id.tv_num, "匹配货源 " + item.getNum() + " 条");
    }
}
