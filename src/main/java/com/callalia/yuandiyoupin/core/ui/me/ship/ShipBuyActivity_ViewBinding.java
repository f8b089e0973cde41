/*
 * Binds the ShipBuyActivity views to its fields and sends taps on the back and add images to its
 * onViewClicked. Those two views are kept so that unbind can remove their listeners. The lookups
 * throw at bind time if an id is missing under the source view or has the wrong type. unbind may
 * run only once; a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipBuyActivity_ViewBinding implements Unbinder {
  private ShipBuyActivity target;

  private View view2131296764;

  private View view2131296387;

  public ShipBuyActivity_ViewBinding(ShipBuyActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as
    // ShipBuyActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShipBuyActivity_ViewBinding(final ShipBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvSearch through rlTop, and tvSearch below, take no clicks, so only their fields are set and
    // no view is kept for them here.
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", RelativeLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearch is bound as an EditText, which the activity's editor-action listener and its text
    // reads rely on.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeat call throw. Removing the two listeners ends the views'
    // hold on the activity.
    ShipBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.cvSearch = null;
    target.listContent = null;
    target.refresh = null;
    target.rlTop = null;
    target.add = null;
    target.tvSearch = null;

    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
