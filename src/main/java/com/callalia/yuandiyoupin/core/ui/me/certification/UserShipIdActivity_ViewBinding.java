/*
 * Binds UserShipIdActivity's four TextViews and two LinearLayouts from a root view, and sends
 * clicks on ll_good and ll_ship to target.onViewClicked(View). unbind() reverses all of this. It
 * may run only once, because a second call finds target null and throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class UserShipIdActivity_ViewBinding implements Unbinder {
  private UserShipIdActivity target;

  private View llGoodView;

  private View llShipView;

  public UserShipIdActivity_ViewBinding(UserShipIdActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserShipIdActivity_ViewBinding(final UserShipIdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has the wrong
    // type. A layout that drops one of these ids therefore fails when binding, not later through a
    // null field.
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.tvShipType = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tvShipType'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    // The error text names both the field and the method, because this view is used for both.
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
    target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    // The raw view is also kept here so that unbind() can detach its listener.
    llGoodView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship, "field 'llShip' and method 'onViewClicked'");
    target.llShip = Utils.castView(view, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    llShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserShipIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so a repeated unbind() throws instead of
    // running again.
    this.target = null;

    target.tvGoodsType = null;
    target.tvGoodsTime = null;
    target.tvShipType = null;
    target.tvShipTime = null;
    target.llGood = null;
    target.llShip = null;

    // Listeners are removed before the saved views are dropped, so the views no longer hold
    // listener objects that refer to the activity.
    llGoodView.setOnClickListener(null);
    llGoodView = null;
    llShipView.setOnClickListener(null);
    llShipView = null;
  }
}
