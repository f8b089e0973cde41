/*
 * Lists cargo entries in item_list_my_goods rows. It mixes ButterKnife-bound holder fields for the
 * text views with BaseViewHolder id lookups for the tv_edit_status toggle. Taps on that toggle go
 * to the adapter's child-click listener.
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

public class MyGoodsListAdapter extends BaseQuickAdapter<CargoListBean.ListBean, MyGoodsListAdapter.ViewHolder> {
    public MyGoodsListAdapter() {
        super(R.layout.item_list_my_goods);
        // Taps on tv_edit_status reach the child-click listener rather than the row's item click.
        addChildClickViewIds(R.id.tv_edit_status);
    }

    @Override
    protected void convert(ViewHolder helper, CargoListBean.ListBean item) {
        // Puts a fixed label and two spaces before the estimate, e.g. estimate "E" shows "预计装货时间
        // E".
        helper.tv_time_addr.setText("预计装货时间  " + item.getEstimate());
        helper.tv_name.setText(item.getName());
        helper.tv_unit.setText(item.getUnit());
        helper.tv_price.setText(item.getPrice());
        helper.tv_status_cn.setText(item.getStatus_cn());

        // Status "1" labels the toggle 下架 with the xiajia drawable, and any other status labels it
        // 上架 with shangjia. tv_edit_status is not a holder field, so it is set by id through
        // setText and setBackgroundResource.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_edit_status, "下架");
            helper.setBackgroundResource(R.id.tv_edit_status, R.drawable.xiajia);
        } else {
            helper.setText(R.id.tv_edit_status, "上架");
            helper.setBackgroundResource(R.id.tv_edit_status, R.drawable.shangjia);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time_addr)
        TextView tv_time_addr;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_status_cn)
        TextView tv_status_cn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
