/*
 * Renders one editable row per goods field, with the field's description as both label and hint. A
 * TextWatcher writes what the user types back into the bound item. The watcher is kept in the
 * EditText's tag so the next bind of the same view can remove it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.GoodsFieldBean;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

public class GoodsExtrasListAdapter extends BaseQuickAdapter<GoodsFieldBean.SandFieldListBean, BaseViewHolder> {
    public GoodsExtrasListAdapter() {
        super(R.layout.item_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFieldBean.SandFieldListBean item) {
        helper.setText(R.id.tv_describe, item.getDescribe());
        EditText et_val = helper.getView(R.id.et_val);
        // The hint is 请输入 followed by the description, e.g. description "X" gives "请输入X".
        et_val.setHint("请输入" + item.getDescribe());
        // A recycled row drops the watcher of its previous bind and shows this item's own value,
        // so each row keeps one watcher and never shows another item's text.
        if (et_val.getTag() instanceof TextWatcher) {
            et_val.removeTextChangedListener((TextWatcher) et_val.getTag());
        }
        // The value is set before the new watcher is attached, so this fill does not trigger a
        // write back into the data.
        et_val.setText(item.getVal());
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Looks up the item by the holder's adapter position at edit time, not the item
                // captured at bind, so the write goes to the entry the row shows now.
                getData().get(helper.getAdapterPosition()).setVal(String.valueOf(s));
            }
        };
        et_val.addTextChangedListener(watcher);
        // The tag is what the next bind of this view reads to find and remove this watcher.
        et_val.setTag(watcher);

    }
}
