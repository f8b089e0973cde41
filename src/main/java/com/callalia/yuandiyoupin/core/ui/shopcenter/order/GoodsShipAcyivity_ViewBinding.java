/*
 * Binds the views of a GoodsShipAcyivity layout to the activity's fields and sends clicks from
 * three views to its onViewClicked method. The constructor looks up each view by id under a source
 * view, which by default is the window's decor view. It keeps the three clickable views in private
 * fields so that unbind can detach their listeners later. unbind clears the target's fields and
 * those listeners, and it can succeed only once, because a second call finds target already null
 * and throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsShipAcyivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    private GoodsShipAcyivity target;

    /**
     * These hold the clickable views only so that unbind can remove their listeners.
     */
    private View singleShipView;
    private View mergeShipView;
    private View fusjView;

    /**
     * Uses the activity window's decor view as the lookup root, so the activity's content must
     * already be set; otherwise the required lookups below find nothing.
     */
    public GoodsShipAcyivity_ViewBinding(GoodsShipAcyivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsShipAcyivity_ViewBinding(final GoodsShipAcyivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error that is raised when a required view
        // is missing or has the wrong type.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvFusj = Utils.findRequiredViewAsType(source, R.id.tv_fusj, "field 'tvFusj'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        // The submit control is bound as a TextView, so the layout only needs some TextView
        // subclass under this id.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", RecyclerView.class);
        View view;
        // The view is first fetched untyped so that the same reference can be both cast into the
        // field and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_single_ship, "field 'tvSingleShip' and method 'onViewClicked'");
        target.tvSingleShip = Utils.castView(view, R.id.tv_single_ship, "field 'tvSingleShip'", TextView.class);
        singleShipView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not run the ship
        // action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so onViewClicked must tell the sources
                // apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merge_ship, "field 'tvMergeShip' and method 'onViewClicked'");
        target.tvMergeShip = Utils.castView(view, R.id.tv_merge_ship, "field 'tvMergeShip'", TextView.class);
        mergeShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMergeShip = Utils.findRequiredViewAsType(source, R.id.ll_merge_ship, "field 'llMergeShip'", LinearLayout.class);
        // No field is bound for this id; fusjView is the only reference kept to it, and only so
        // that its listener can be removed.
        view = Utils.findRequiredView(source, R.id.ry_fusj, "method 'onViewClicked'");
        fusjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsShipAcyivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the cleanup makes any later call hit the guard above.
        this.target = null;

        target.tvAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvFusj = null;
        target.etContent = null;
        target.tvContext = null;
        target.btnSubmit = null;
        target.listContent = null;
        target.listGoods = null;
        target.tvSingleShip = null;
        target.tvMergeShip = null;
        target.llMergeShip = null;

        // Removing the listeners drops the anonymous click handlers, which capture the activity,
        // from views that may outlive it.
        singleShipView.setOnClickListener(null);
        singleShipView = null;
        mergeShipView.setOnClickListener(null);
        mergeShipView = null;
        fusjView.setOnClickListener(null);
        fusjView = null;
    }
}
