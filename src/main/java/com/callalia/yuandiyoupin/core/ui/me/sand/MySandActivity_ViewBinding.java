/*
 * Looks up the list view and the refresh layout of a MySandActivity by id and assigns them to its
 * fields, failing if either is missing or has the wrong type. unbind nulls both fields and may run
 * only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySandActivity_ViewBinding implements Unbinder {
    private MySandActivity target;

    public MySandActivity_ViewBinding(MySandActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MySandActivity_ViewBinding(MySandActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MySandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
    }
}
