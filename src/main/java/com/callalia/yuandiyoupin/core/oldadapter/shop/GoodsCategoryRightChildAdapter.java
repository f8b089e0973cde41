/*
 * Binds each GcBean child into item_list_category_right_child, loading its photo into iv_pic
 * through ImageLoadUitls and its name into tv_name. It takes a flat list of children and knows
 * nothing of the enclosing GcBeanX group, so the caller picks which group's gc list to supply.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 右侧分组里的子分类：图标与名称
 */
public class GoodsCategoryRightChildAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX.GcBean, BaseViewHolder> {

    public GoodsCategoryRightChildAdapter() {
        super(R.layout.item_list_category_right_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryLeft.GcBeanX.GcBean item) {
        ImageLoadUitls.loadImage(helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_name, item.getName());
    }
}
