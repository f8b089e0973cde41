/*
 * Wires a SandBuyActivity to its views. The constructor looks up each required view by id under
 * the given root, casts it and stores it in the activity's fields. It also attaches debounced
 * click listeners to tvLocal and add, and both forward to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind clears those fields
 * and listeners and may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SandBuyActivity_ViewBinding implements Unbinder {
  private SandBuyActivity target;

  /**
   * Kept so unbind can remove the click listener from the tv_local view; addView is kept for the
   * same reason.
   */
  private View tvLocalView;

  private View addView;

  public SandBuyActivity_ViewBinding(SandBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SandBuyActivity_ViewBinding(final SandBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", RelativeLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SandBuyActivity target = this.target;
    // A second unbind call, made after target was set to null, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocal = null;
    target.tvSearch = null;
    target.cvSearch = null;
    target.listContent = null;
    target.refresh = null;
    target.rlTop = null;
    target.add = null;

    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
