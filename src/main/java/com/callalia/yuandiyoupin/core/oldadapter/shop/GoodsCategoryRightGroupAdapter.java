/*
 * Shows each category group as a row with a banner image, a name and a nested three-column grid of
 * its child categories. On each bind, convert builds a fresh GoodsCategoryRightChildAdapter, fills
 * it from the group's gc list and opens SpecialAreaActivity for a tapped child. bannerJump maps a
 * type and value pair to the goods, shop, category or web screens.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

public class GoodsCategoryRightGroupAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX, GoodsCategoryRightGroupAdapter.GroupViewHolder> {

    public GoodsCategoryRightGroupAdapter(){
        super(R.layout.item_list_category_right_group);
    }

    @Override
    protected void convert(final GroupViewHolder helper, final GoodsCategoryLeft.GcBeanX item) {

        // A new three-column GridLayoutManager is set on each bind, replacing the one left by the
        // recycled row's previous bind.
        helper.listContent.setLayoutManager(new GridLayoutManager(getContext(),3));
        ImageLoadUitls.loadImage(helper.imageView,item.getPhoto());
        helper.tvName.setText(item.getName());

        // A display value of "1" shows the image card; any other value hides it.
        if (item.getDisplay().equals("1")){
            helper.cv_img.setVisibility(View.VISIBLE);
        }else {
            helper.cv_img.setVisibility(View.GONE);
        }

        // Because a new child adapter is made per bind, the nested grid never holds children of a
        // previously bound group. The final local lets the click callback read this bind's
        // adapter.
        final GoodsCategoryRightChildAdapter adapter = new GoodsCategoryRightChildAdapter();
        helper.listContent.setAdapter(adapter);
        adapter.addData(item.getGc());
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                // position indexes the child adapter's data, so getItem(position) yields the
                // tapped child, whose id and name are passed to the special area screen.
                SpecialAreaActivity.start(getContext(),adapter.getItem(position).getId(),adapter.getItem(position).getName());
            }
        });
    }

    /**
     * Does nothing when value is null, empty or "0". Otherwise, "goods" opens GoodsInfoActivity
     * with value as the id, and "shop" and "category" pass value and title. "article" appends
     * value as the id to a fixed article URL, while "link" and "false" open value itself as the
     * web address. Any other type does nothing.
     */
    protected void bannerJump(String type,String value,String title){
        if (!TextUtils.isEmpty(value) && !value.equals("0")){
            if (type.equals("goods")) {
                GoodsInfoActivity.start(getContext(),value);
            }else if (type.equals("shop")){
                ShopDetailActivity.start(getContext(),value,title);
            }else if (type.equals("category")){
                SpecialAreaActivity.start(getContext(),value,title);
            }else if (type.equals("article")){
                String url = "http://mall.example//index.php/Api/Articleout/articleDetail?id="+value;
                WebToolsActivity.startWebActivity(getContext(),title,url);
            }else if (type.equals("link")){
                WebToolsActivity.startWebActivity(getContext(),title,value);
            }else if (type.equals("false")){
                WebToolsActivity.startWebActivity(getContext(),title,value);
            }
        }
    }

    public class GroupViewHolder extends BaseViewHolder {
        private RecyclerView listContent;
        private ImageView imageView;
        private TextView tvName;
        private CardView cv_img;

        /**
         * Finds the four views once per holder, so convert uses the fields instead of repeating
         * lookups.
         */
        public GroupViewHolder(View view) {
            super(view);
            listContent = view.findViewById(R.id.list_content);
            imageView = view.findViewById(R.id.banner1);
            tvName = view.findViewById(R.id.tv_name);
            cv_img = view.findViewById(R.id.cv_img);
        }
    }
}
