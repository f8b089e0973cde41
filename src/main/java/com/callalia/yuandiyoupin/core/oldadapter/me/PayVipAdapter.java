/*
 * Single-choice list: status holds the selected position, and every bind compares the row's index
 * in the data list against it to set the row's selected state.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;

/**
 * 会员等级：名称与价格，选中的一项高亮
 */
public class PayVipAdapter extends BaseQuickAdapter<PayVipBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since no data index can equal it.
     */
    private int status = -1;

    public PayVipAdapter() {
        super(R.layout.item_list_pay_vip);
    }

    /**
     * A full refresh is needed because the previously selected row must also be rebound to clear
     * its state. For example, setStatus(2) selects the third row and deselects any other.
     */
    public void setStatus(int position) {
        status = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayVipBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.itemView.setSelected(getItemPosition(item) == status);
    }
}
