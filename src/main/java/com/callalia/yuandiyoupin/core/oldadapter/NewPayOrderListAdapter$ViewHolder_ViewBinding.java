/*
 * Fills the four view fields of a NewPayOrderListAdapter.ViewHolder by looking each id up in the
 * row view, and clears them again on unbind. The constructor does all the lookups up front, and
 * unbind can run only once per binding.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class NewPayOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewPayOrderListAdapter.ViewHolder target;

    public NewPayOrderListAdapter$ViewHolder_ViewBinding(NewPayOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted field name goes into the error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rlTrue = Utils.findRequiredViewAsType(source, R.id.rl_true, "field 'rlTrue'", RelativeLayout.class);
        target.rlFalse = Utils.findRequiredViewAsType(source, R.id.rl_false, "field 'rlFalse'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewPayOrderListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the holder fields are cleared, so the binding gives up its
        // reference to the holder.
        this.target = null;

        target.tvName = null;
        target.tv_price = null;
        target.rlTrue = null;
        target.rlFalse = null;
    }
}
