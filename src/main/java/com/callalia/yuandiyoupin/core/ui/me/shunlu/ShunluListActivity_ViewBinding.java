/*
 * Assigns the list_content RecyclerView to the activity's listContent field. The one-argument
 * constructor searches the window's decor view for it. unbind nulls the field, and because target
 * is cleared first, a second unbind call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShunluListActivity_ViewBinding implements Unbinder {
  private ShunluListActivity target;

  public ShunluListActivity_ViewBinding(ShunluListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShunluListActivity_ViewBinding(ShunluListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShunluListActivity target = this.target;
    // Throws if unbind has already run, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
