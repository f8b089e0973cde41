/*
 * Connects HomeFragment to its layout. The constructor finds six views by id in source and casts
 * each one to its field's type, and it routes clicks on iv_msg and cv_search to onViewClicked
 * through debouncing listeners. unbind may run only once; it nulls the fields and removes both
 * click listeners.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * view7f090221 and view7f09011d keep the two clickable views, so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View view7f090221;

  private View view7f09011d;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps so the raw view can be kept for the listener.
    // The message names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", LinearLayout.class);
    view7f090221 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // handled, and then forwards the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "field 'cv_search' and method 'onViewClicked'");
    target.cv_search = Utils.castView(view, R.id.cv_search, "field 'cv_search'", RelativeLayout.class);
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.listContent = null;
    target.cv_search = null;
    target.rlTop = null;
    target.refresh = null;
    target.etName = null;

    // Removing the listeners means the views no longer reach the fragment through them.
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
  }
}
