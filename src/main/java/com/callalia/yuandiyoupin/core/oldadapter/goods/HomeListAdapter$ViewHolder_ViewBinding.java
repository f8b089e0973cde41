/*
 * Assigns and releases the seven view fields of HomeListAdapter.ViewHolder, including
 * tv_status_cn. ButterKnife.bind reaches this class only when the holder's constructor calls it,
 * which happens only for rows that contain tv_time_addr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class HomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.ViewHolder target;

  public HomeListAdapter$ViewHolder_ViewBinding(HomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A row missing any of these seven ids, or holding one as another
    // view type, makes construction throw, with the quoted field name in the message.
    target.tv_time_addr = Utils.findRequiredViewAsType(source, R.id.tv_time_addr, "field 'tv_time_addr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'll_yuyue'", LinearLayout.class);
    target.tv_status_cn = Utils.findRequiredViewAsType(source, R.id.tv_status_cn, "field 'tv_status_cn'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat unbind fail on the check above instead of clearing
    // the fields twice.
    this.target = null;

    // Dropping the view references stops the holder from keeping the row's views after release.
    target.tv_time_addr = null;
    target.tv_name = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.ll_price = null;
    target.ll_yuyue = null;
    target.tv_status_cn = null;
  }
}
