/*
 * Lists GoodsBean products in item_list_goods rows, showing the name, subhead, price and a
 * thumbnail loaded through ImageLoadUitls.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    FragmentActivity activity;

    public GoodsAdapter(FragmentActivity activity) {
        super(R.layout.item_list_goods);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_subhead, item.getSubhead());
        helper.setText(R.id.tv_price, item.getPrice());
        // The image view is reloaded on every bind, so a recycled row shows this item's thumb and
        // not the previous one.
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_image), item.getThumb());
    }
}
