/*
 * Looks up the route list and the add button of ShunLuUseActivity by id into its fields and clears
 * them on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShunLuUseActivity_ViewBinding implements Unbinder {
    private ShunLuUseActivity target;

    public ShunLuUseActivity_ViewBinding(ShunLuUseActivity target) {
        // The activity window's decor view is the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ShunLuUseActivity_ViewBinding(ShunLuUseActivity target, View source) {
        this.target = target;
        // The layout id listcontent binds to the field listContent; a missing view or a wrong type
        // throws.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.listcontent, "field 'listContent'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    }

    @Override
    public void unbind() {
        ShunLuUseActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listContent = null;
        target.btnAdd = null;
    }
}
