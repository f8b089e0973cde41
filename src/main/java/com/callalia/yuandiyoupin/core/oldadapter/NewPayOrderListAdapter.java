/*
 * Shows payment options as rows that each display a name and a price, with at most one row styled
 * as selected. convert fills the text. The onBindViewHolder override then applies the selected or
 * unselected look by comparing each position with defItem, which setDefSelect changes. Each holder
 * binds its views through ButterKnife and reports clicks, with the clicked view and its layout
 * position, to the listener if one is set. Until setDefSelect gets a value other than -1, no
 * selection styling is applied and rows keep their layout defaults.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.GetPayOptionBean;

public class NewPayOrderListAdapter extends BaseQuickAdapter<GetPayOptionBean, NewPayOrderListAdapter.ViewHolder>  {

    /**
     * -1 means no selection. Any other value is matched against the adapter position passed to
     * onBindViewHolder.
     */
    private int defItem = -1;
    private OnItemListener onItemListener;

    public NewPayOrderListAdapter() {
        super(R.layout.item_list_pay_option);
    }

    /**
     * The listener is read at click time, so it can be set or replaced after holders already
     * exist.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int position) {
        defItem = position;
        // Rebinds every row so that the row that lost the selection is restyled along with the one
        // that gained it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, GetPayOptionBean item) {
        helper.tvName.setText(item.getName());
        helper.tv_price.setText(item.getPrice());

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs first, so the text is set through convert before the colors are
        // applied on top.
        super.onBindViewHolder(holder, position);
        if (defItem != -1){
            // With defItem 2, row 2 shows rl_true with the darker red colors, while rows 0, 1 and
            // 3 show rl_false with the orange and gray colors.
            if (defItem == position) {
                holder.rlTrue.setVisibility(View.VISIBLE);
                holder.rlFalse.setVisibility(View.GONE);
                holder.tvName.setTextColor(Color.parseColor("#861f1a"));
                holder.tv_price.setTextColor(Color.parseColor("#a33e2e"));
            }
            else {
                holder.rlTrue.setVisibility(View.GONE);
                holder.rlFalse.setVisibility(View.VISIBLE);
                holder.tvName.setTextColor(Color.parseColor("#c15829"));
                holder.tv_price.setTextColor(Color.parseColor("#7c7981"));
            }
        }
    }

    public interface OnItemListener {
        void onClick(View view, int position);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.rl_true)
        RelativeLayout rlTrue;
        @BindView(R.id.rl_false)
        RelativeLayout rlFalse;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four fields through the generated binding class, so they are
            // usable from here on.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null){
                        // getLayoutPosition is read when the click happens, not when the holder is
                        // built, so a recycled holder reports its current row.
                        onItemListener.onClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

}
