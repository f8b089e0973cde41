/*
 * Binds the four views of the home list header into a HomeFragment.HeaderViewHolder and releases
 * them again. The constructor looks up each id inside source and casts it to the field's type,
 * failing when a view is missing or has another type. unbind nulls the fields and may run only
 * once.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.youth.banner.Banner;

public class HomeFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HeaderViewHolder target;

  public HomeFragment$HeaderViewHolder_ViewBinding(HomeFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.vstvArtical = Utils.findRequiredViewAsType(source, R.id.vstv_artical, "field 'vstvArtical'", VerticalScrollTextView.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", CustomeRecyclerView.class);
    target.tv_gdhh = Utils.findRequiredViewAsType(source, R.id.tv_gdhh, "field 'tv_gdhh'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HeaderViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner1 = null;
    target.vstvArtical = null;
    target.listFl = null;
    target.tv_gdhh = null;
  }
}
