/*
 * Shows cargo list entries in item_list_home rows through a holder whose view fields ButterKnife
 * fills when the holder is built. convert writes a route line, the name and the unit, then uses
 * the entry's status to choose between the price block and the ll_yuyue block.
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

public class FindGoodsAdapter extends BaseQuickAdapter<CargoListBean.ListBean, FindGoodsAdapter.ViewHolder> {

    public FindGoodsAdapter() {
        super(R.layout.item_list_home);
    }

    @Override
    protected void convert(ViewHolder helper, CargoListBean.ListBean item) {
        // Joins estimate and addresses with three spaces and one dash, e.g. estimate "E", start
        // "A", end "B" gives "E   A-B".
        helper.tv_time_addr.setText(item.getEstimate() + "   " + item.getStart_address() + "-" + item.getEnd_address());
        helper.tv_name.setText(item.getName());
        helper.tv_unit.setText(item.getUnit());
        // Status "0" shows the price block and fills in the price, while status "1" hides it and
        // shows ll_yuyue instead.
        if (item.getStatus().equals("0")) {
            helper.ll_price.setVisibility(View.VISIBLE);
            helper.ll_yuyue.setVisibility(View.GONE);
            helper.tv_price.setText(item.getPrice());
        } else if (item.getStatus().equals("1")) {
            helper.ll_price.setVisibility(View.GONE);
            helper.ll_yuyue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them
     * directly.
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

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class. The returned
            // Unbinder is not kept, so the fields hold their views for the holder's whole life.
            ButterKnife.bind(this, view);
        }
    }
}
