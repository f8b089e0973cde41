/*
 * Binds MyGoodsActivity's list and refresh layout by id and nulls them again in unbind, which may
 * run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.mygoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGoodsActivity_ViewBinding implements Unbinder {
    private MyGoodsActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public MyGoodsActivity_ViewBinding(MyGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyGoodsActivity_ViewBinding(MyGoodsActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyGoodsActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
    }
}
