/*
 * Shows cargo entries in item_list_home rows with route, name, unit, price and status text,
 * switching between ll_price and ll_yuyue by status. Its holder binds views with ButterKnife only
 * when the row contains them, so the same holder class can wrap views without these ids.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;

public class HomeListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, HomeListAdapter.ViewHolder> {

    public HomeListAdapter() {
        super(R.layout.item_list_home);
    }

    @Override
    protected void convert(ViewHolder helper, CargoListBean.ListBean item) {
        // Uses three dashes where FindGoodsAdapter uses one, e.g. estimate "E", start "A", end "B"
        // gives "E   A---B".
        helper.tv_time_addr.setText(item.getEstimate() + "   " + item.getStart_address() + "---" + item.getEnd_address());
        helper.tv_name.setText(item.getName());
        helper.tv_unit.setText(item.getUnit());
        // Status "1" shows ll_price and hides ll_yuyue, and any other value shows ll_yuyue and
        // hides ll_price. Price and status text are written in both cases, so the hidden block
        // still holds current values.
        if (item.getStatus().equals("1")) {
            helper.ll_price.setVisibility(View.VISIBLE);
            helper.ll_yuyue.setVisibility(View.GONE);
            helper.tv_price.setText(item.getPrice());
            helper.tv_status_cn.setText(item.getStatus_cn());
        } else {
            helper.ll_price.setVisibility(View.GONE);
            helper.ll_yuyue.setVisibility(View.VISIBLE);
            helper.tv_price.setText(item.getPrice());
            helper.tv_status_cn.setText(item.getStatus_cn());
        }
    }

    /**
     * The fields stay null when the constructor skips binding, so convert can only work on holders
     * built over cargo rows.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time_addr)
        TextView tv_time_addr;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.ll_yuyue)
        LinearLayout ll_yuyue;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_status_cn)
        TextView tv_status_cn;

        public ViewHolder(View view) {
            super(view);
            // BRVAH builds the list header's holder (HomeFragment) from this class too; only
            // cargo rows hold these views, so only they are bound.
            if (view.findViewById(R.id.tv_time_addr) != null) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
