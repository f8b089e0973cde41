/*
 * Looks up the five views of ShunLuCenterActivity by id and stores them in its fields, then clears
 * those fields again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShunLuCenterActivity_ViewBinding implements Unbinder {
    private ShunLuCenterActivity target;

    /**
     * Uses the activity window's decor view as the root for the lookups.
     */
    public ShunLuCenterActivity_ViewBinding(ShunLuCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShunLuCenterActivity_ViewBinding(ShunLuCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the message names the field.
        target.ivAddFroms = Utils.findRequiredViewAsType(source, R.id.iv_add_froms, "field 'ivAddFroms'", ImageView.class);
        target.listFroms = Utils.findRequiredViewAsType(source, R.id.list_froms, "field 'listFroms'", RecyclerView.class);
        target.ivAddTos = Utils.findRequiredViewAsType(source, R.id.iv_add_tos, "field 'ivAddTos'", ImageView.class);
        target.listTos = Utils.findRequiredViewAsType(source, R.id.list_tos, "field 'listTos'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);

    }

    @Override
    public void unbind() {
        ShunLuCenterActivity target = this.target;
        // Bindings can be cleared once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAddFroms = null;
        target.listFroms = null;
        target.ivAddTos = null;
        target.listTos = null;
        target.btnAdd = null;
    }
}
