/*
 * Lists start areas in the shared item_list_froms_addr row, each shown as its display text plus "
 * x", with no selection styling and no background change.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.SuccessSelectedBean;

public class UploadCityAdapter extends BaseQuickAdapter<SuccessSelectedBean.StartAreaBean, BaseViewHolder> {

    public UploadCityAdapter() {
        super(R.layout.item_list_froms_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccessSelectedBean.StartAreaBean item) {
        helper.setText(R.id.tv_city, item.getDisplay()+"   x");

    }
}
