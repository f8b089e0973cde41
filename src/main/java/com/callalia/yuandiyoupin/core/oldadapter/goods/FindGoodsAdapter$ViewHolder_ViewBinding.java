/*
 * Connects the six view fields of FindGoodsAdapter.ViewHolder to the views in one row, and
 * releases them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so renaming either side breaks the lookup. unbind clears
 * the same six fields the constructor sets.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class FindGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindGoodsAdapter.ViewHolder target;

  public FindGoodsAdapter$ViewHolder_ViewBinding(FindGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted field name goes into that error message.
    target.tv_time_addr = Utils.findRequiredViewAsType(source, R.id.tv_time_addr, "field 'tv_time_addr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'll_yuyue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindGoodsAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_addr = null;
    target.tv_name = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.ll_price = null;
    target.ll_yuyue = null;
  }
}
