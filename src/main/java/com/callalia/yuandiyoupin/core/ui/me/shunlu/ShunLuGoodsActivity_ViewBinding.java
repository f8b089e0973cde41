/*
 * Looks up the list and the refresh layout of ShunLuGoodsActivity by id into its fields and clears
 * them on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShunLuGoodsActivity_ViewBinding implements Unbinder {
    private ShunLuGoodsActivity target;

    public ShunLuGoodsActivity_ViewBinding(ShunLuGoodsActivity target) {
        // The activity window's decor view serves as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ShunLuGoodsActivity_ViewBinding(ShunLuGoodsActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        // A missing view or one of another type makes the lookup throw, naming the field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShunLuGoodsActivity target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listContent = null;
        target.refresh = null;
    }
}
