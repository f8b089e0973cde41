package com.callalia.yuandiyoupin.core.ui.me.yhgorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the two views by id in the inflated layout and assigns them to the fragment's fields.
 */
public class YhgOrderListFragment_ViewBinding implements Unbinder {
    private YhgOrderListFragment target;

    public YhgOrderListFragment_ViewBinding(YhgOrderListFragment target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or the view is of a different type.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YhgOrderListFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refrensh = null;
    }
}
