/*
 * The constructor takes the holder and its root view and assigns ivUpload at once, so the field
 * can be used as soon as the binding exists. unbind() nulls that field and the stored holder, and
 * may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Fills the footer holder's iv_upload field.
 */
public class AfterSaleActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private AfterSaleActivity.FooterViewHolder target;

  public AfterSaleActivity$FooterViewHolder_ViewBinding(AfterSaleActivity.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if iv_upload is absent under the holder's root or is not an ImageView.
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  public void unbind() {
    AfterSaleActivity.FooterViewHolder target = this.target;
    // A second unbind() throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
  }
}
