/*
 * Binds each ZiChanBean.ListBean asset record into an item_list_my_asset row, showing its remark,
 * amount and creation date, and colouring the amount according to the record's op_type.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.utils.LogUtils;

public class MyAssetAdapter extends BaseQuickAdapter<ZiChanBean.ListBean, BaseViewHolder> {

    public MyAssetAdapter() {
        super(R.layout.item_list_my_asset);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiChanBean.ListBean item) {
        LogUtils.e(item.getRemark());
        // An op_type of "1" sets the price text red and "2" sets it green. Any other value sets no
        // colour, so the text keeps whatever colour the view already has.
        if (item.getOp_type().equals("1")){
            helper.setTextColorRes(R.id.tv_price,R.color.colorred);
        }else if (item.getOp_type().equals("2")){
            helper.setTextColorRes(R.id.tv_price,R.color.colorgreen);
        }
        helper.setText(R.id.tv_remark,item.getRemark());
        helper.setText(R.id.tv_price,item.getAmount());
        helper.setText(R.id.tv_time,item.getCre_date());
    }
}
