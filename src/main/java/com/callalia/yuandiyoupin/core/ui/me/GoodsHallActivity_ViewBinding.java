/*
 * Connects the activity's view fields to layout views by id and clears them again on unbind. Each
 * lookup is required, so a missing id or a view of another type fails with an error that names the
 * field.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsHallActivity_ViewBinding implements Unbinder {
  private GoodsHallActivity target;

  public GoodsHallActivity_ViewBinding(GoodsHallActivity target) {
    // With no explicit root, views are looked up in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsHallActivity_ViewBinding(GoodsHallActivity target, View source) {
    this.target = target;

    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_juli_1, "field 'tvJuli1'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvJiage1 = Utils.findRequiredViewAsType(source, R.id.tv_jiage_1, "field 'tvJiage1'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsHallActivity target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views.
    target.tvJuli = null;
    target.tvJuli1 = null;
    target.tvJiage = null;
    target.tvJiage1 = null;
    target.listContent = null;
    target.refresh = null;
  }
}
