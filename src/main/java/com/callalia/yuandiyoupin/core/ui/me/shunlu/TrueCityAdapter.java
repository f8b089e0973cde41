/*
 * Draws each selected city in the item_list_froms_addr row as its display text followed by "   x".
 * The row background is card9_blue when is_select equals 1 and card9_gray for any other value,
 * such as 0.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CityOptionBean;

public class TrueCityAdapter extends BaseQuickAdapter<CityOptionBean.SelectedCityBean, BaseViewHolder> {

    public TrueCityAdapter() {
        super(R.layout.item_list_froms_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityOptionBean.SelectedCityBean item) {
        helper.setText(R.id.tv_city, item.getDisplay()+"   x");
        // Only the exact value 1 counts as selected; 2 or -1 also get the gray background.
        if(item.getIs_select() == 1){
            helper.setBackgroundResource(R.id.tv_city,R.drawable.card9_blue);
        }else{
            helper.setBackgroundResource(R.id.tv_city,R.drawable.card9_gray);
        }


    }
}
