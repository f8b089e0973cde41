/*
 * Binds the activity's views by id and routes clicks on its five clickable views to onViewClicked.
 * Each clickable view is also kept in a field so unbind can detach its listener. unbind then nulls
 * every bound field on the activity, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsAddActivity_ViewBinding implements Unbinder {
  private GoodsAddActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f0903ad;

  private View view7f0902b7;

  private View view7f09028f;

  private View view7f09015c;

  private View view7f0900db;

  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // A required view fails the binding with this description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    view7f0903ad = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also checks that the found view has the stated type, and fails with the field name if it
    // does not.
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.tvStartArea = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'tvStartArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_area, "field 'llStartArea' and method 'onViewClicked'");
    target.llStartArea = Utils.castView(view, R.id.ll_start_area, "field 'llStartArea'", LinearLayout.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndArea = Utils.findRequiredViewAsType(source, R.id.tv_end_area, "field 'tvEndArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_area, "field 'llEndArea' and method 'onViewClicked'");
    target.llEndArea = Utils.castView(view, R.id.ll_end_area, "field 'llEndArea'", LinearLayout.class);
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'etStartAddress'", EditText.class);
    target.etEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'etEndAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_estimate, "field 'etEstimate' and method 'onViewClicked'");
    target.etEstimate = Utils.castView(view, R.id.et_estimate, "field 'etEstimate'", TextView.class);
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listExtras = Utils.findRequiredViewAsType(source, R.id.list_extras, "field 'listExtras'", RecyclerView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyAddr = Utils.findRequiredViewAsType(source, R.id.tv_my_addr, "field 'tvMyAddr'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAddActivity target = this.target;
    // The cleared target marks the binding as used, so a second unbind fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoods = null;
    target.listUpload = null;
    target.tvStartArea = null;
    target.llStartArea = null;
    target.tvEndArea = null;
    target.llEndArea = null;
    target.etName = null;
    target.etUnit = null;
    target.etPrice = null;
    target.etStartAddress = null;
    target.etEndAddress = null;
    target.etEstimate = null;
    target.listExtras = null;
    target.etNote = null;
    target.btnSubmit = null;
    target.tvMyAddr = null;

    // Listeners are detached so the views no longer hold callbacks that reach the activity.
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
