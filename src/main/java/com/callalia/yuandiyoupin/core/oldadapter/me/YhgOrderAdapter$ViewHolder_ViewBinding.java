/*
 * Looks up the ten TextViews of one YhgOrderAdapter.ViewHolder row inside the given source view
 * and assigns them to the holder's fields, then clears them again in unbind. The constructor does
 * every lookup at once, and each instance can be unbound only once.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class YhgOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhgOrderAdapter.ViewHolder target;

  public YhgOrderAdapter$ViewHolder_ViewBinding(YhgOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the found
    // view is not a TextView. The quoted field name goes into the error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status_cn = Utils.findRequiredViewAsType(source, R.id.tv_status_cn, "field 'tv_status_cn'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_call_phone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    YhgOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so this binding stops referencing the holder
    // even if a later step fails.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.tv_name = null;
    target.tv_status_cn = null;
    target.tv_unit = null;
    target.tv_money = null;
    target.tv_nickname = null;
    target.tv_phone = null;
    target.tv_cancel = null;
    target.tv_refuse = null;
    target.tv_confirm = null;
    target.tv_call_phone = null;
  }
}
