package com.callalia.yuandiyoupin.core.oldadapter.sandbuy;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.SandFieldBean;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

/**
 * A form of extra fields. Text typed into each row is written back into the val of the matching
 * SandFieldBean.
 */
public class ExtrasListAdapter extends BaseQuickAdapter<SandFieldBean, BaseViewHolder> {

    public ExtrasListAdapter() {
        super(R.layout.item_add_sand);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SandFieldBean item) {
        helper.setText(R.id.tv_describe, item.getDescribe());

        EditText editText = helper.getView(R.id.et_val);
        editText.setHint("请输入" + item.getDescribe());
        // A recycled row drops the watcher of its previous bind and shows this row's own value,
        // so each row keeps one watcher and never shows another row's text.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(item.getVal());
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The item is found by the holder's current adapter position, not by the item
                // passed to convert. A position of -1 makes this throw.
                getData().get(helper.getAdapterPosition()).setVal(String.valueOf(s));
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
