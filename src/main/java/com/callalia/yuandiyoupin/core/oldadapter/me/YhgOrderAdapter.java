/*
 * Shows one order per item_list_my_yhg_order row through a ViewHolder whose TextViews are filled
 * by ButterKnife. It registers the cancel, refuse, confirm and call-phone views as child click
 * targets. convert copies name, status text, unit and price, and chooses whose nickname and phone
 * to show from the order's identity. It then hides the cancel, refuse and confirm views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.NewOrderListBean;

/**
 * 订单适配器
 *
 */
public class YhgOrderAdapter extends BaseQuickAdapter<NewOrderListBean.ListBean, YhgOrderAdapter.ViewHolder> {

    /**
     * Stays null until setOnEditBtnClickListener assigns a callback.
     */
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public interface OnEditBtnClickListener {
        void onClick(int position);
    }

    public YhgOrderAdapter() {
        super(R.layout.item_list_my_yhg_order);
        // These ids are handed to the base adapter, which forwards clicks on those views to its
        // child click listener with the row position.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_refuse, R.id.tv_confirm,R.id.tv_call_phone);
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    @Override
    protected void convert(ViewHolder helper, NewOrderListBean.ListBean item) {
        helper.tv_name.setText(item.getName());
        helper.tv_status_cn.setText(item.getStatus_cn());
        helper.tv_unit.setText(item.getUnit());
        helper.tv_money.setText(item.getPrice());
        // An identity of "0" shows the seller's nickname and phone; every other value shows the
        // buyer's. For example, identity "1" fills the two views from getBuy_nickname and
        // getBuy_phone.
        if (item.getIdentity().equals("0")){
            helper.tv_nickname.setText(item.getSell_nickname());
            helper.tv_phone.setText(item.getSell_phone());
        }else {
            helper.tv_nickname.setText(item.getBuy_nickname());
            helper.tv_phone.setText(item.getBuy_phone());
        }

        // These three action views are hidden on every bind whatever the item holds. That leaves
        // tv_call_phone as the only registered click target this method does not hide.
        helper.tv_cancel.setVisibility(View.GONE);
        helper.tv_refuse.setVisibility(View.GONE);
        helper.tv_confirm.setVisibility(View.GONE);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status_cn)
        TextView tv_status_cn;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_refuse)
        TextView tv_refuse;
        @BindView(R.id.tv_confirm)
        TextView tv_confirm;
        @BindView(R.id.tv_call_phone)
        TextView tv_call_phone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
