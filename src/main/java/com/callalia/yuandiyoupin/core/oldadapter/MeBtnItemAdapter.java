/*
 * Binds each MeBtnItemBean to an item_list_me_btn2 row, with its icon in iv_pic and its title in
 * tv_text.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;

public class MeBtnItemAdapter extends BaseQuickAdapter<MeBtnItemBean,BaseViewHolder> {


    public MeBtnItemAdapter() {
        super(R.layout.item_list_me_btn2);

    }

    @Override
    protected void convert(BaseViewHolder helper, MeBtnItemBean item) {
        // getIcon is passed as a drawable resource id, so it must hold a valid resource.
        helper.setImageResource(R.id.iv_pic,item.getIcon());
        helper.setText(R.id.tv_text,item.getTitle());
    }
}
