/*
 * Binds MyShipActivity's listContent and refresh fields to the RecyclerView and SmartRefreshLayout
 * found by id under the given root, which is the window decor view by default. unbind sets them
 * back to null and throws if called twice.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShipActivity_ViewBinding implements Unbinder {
  private MyShipActivity target;

  public MyShipActivity_ViewBinding(MyShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShipActivity_ViewBinding(MyShipActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
  }
}
