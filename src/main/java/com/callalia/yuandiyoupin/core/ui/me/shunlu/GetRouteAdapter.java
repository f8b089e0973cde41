/*
 * Binds each line of a route as "from → to" together with its status text. No child click targets
 * are registered.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.GetRouteBean;

/**
 * 一条路线下的线路：装货城市 → 卸货城市，以及货源情况。
 */
public class GetRouteAdapter extends BaseQuickAdapter<GetRouteBean, BaseViewHolder> {

    public GetRouteAdapter() {
        super(R.layout.item_get_route);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRouteBean item) {
        // Plain string concatenation is used, so a null city prints as the text "null".
        helper.setText(R.id.tv_route, item.getFroms() + " → " + item.getTos());
        helper.setText(R.id.tv_status_cn, item.getStatus_cn());
    }
}
