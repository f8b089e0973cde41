/*
 * Assigns the activity's annotated view fields from views looked up by id, and sets them back to
 * null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class FindGoodsInfoActivity_ViewBinding implements Unbinder {
  private FindGoodsInfoActivity target;

  public FindGoodsInfoActivity_ViewBinding(FindGoodsInfoActivity target) {
    // When only the activity is given, the views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindGoodsInfoActivity_ViewBinding(FindGoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, and the quoted field
    // name is included in the error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.iv_info_back = Utils.findRequiredViewAsType(source, R.id.iv_info_back, "field 'iv_info_back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btnPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FindGoodsInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.iv_info_back = null;
    target.ivShare = null;
    target.rlTop = null;
    target.btnPhone = null;
    target.btnPrice = null;
  }
}
