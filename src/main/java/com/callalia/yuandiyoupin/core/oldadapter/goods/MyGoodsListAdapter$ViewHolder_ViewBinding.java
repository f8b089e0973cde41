/*
 * Assigns and releases the six view fields of MyGoodsListAdapter.ViewHolder. Unlike the home list
 * binding, it has no ll_yuyue. The holder's constructor reaches it through ButterKnife.bind, and
 * unbind sets every field back to null.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class MyGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGoodsListAdapter.ViewHolder target;

  public MyGoodsListAdapter$ViewHolder_ViewBinding(MyGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A row layout lacking any of these ids, or holding one as another view type, makes holder
    // construction throw, and the quoted field name labels the error.
    target.tv_time_addr = Utils.findRequiredViewAsType(source, R.id.tv_time_addr, "field 'tv_time_addr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_status_cn = Utils.findRequiredViewAsType(source, R.id.tv_status_cn, "field 'tv_status_cn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGoodsListAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields turns a second unbind into this exception rather than
    // a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_addr = null;
    target.tv_name = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.ll_price = null;
    target.tv_status_cn = null;
  }
}
