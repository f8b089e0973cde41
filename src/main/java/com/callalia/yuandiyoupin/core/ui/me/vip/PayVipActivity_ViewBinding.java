/*
 * Looks up ten views in the layout and stores them in the activity's fields. The three pay rows
 * also get a debounced click listener that calls onViewClicked. Each of those rows is found once
 * and used both as a field, after a cast to LinearLayout, and as the click target. The row
 * references are kept in weChatPayView, aliPayView and ptPayView so that unbind can detach the
 * listeners. tvSubmit is bound only as a field, and its click handler is attached separately in
 * the activity's initEvent. unbind nulls every field and listener reference. Because target is
 * cleared first, a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayVipActivity_ViewBinding implements Unbinder {
  private PayVipActivity target;

  private View weChatPayView;
  private View aliPayView;
  private View ptPayView;

  public PayVipActivity_ViewBinding(PayVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayVipActivity_ViewBinding(final PayVipActivity target, View source) {
    this.target = target;

    View view;
    // Every view bound here is required, so a layout missing any of these ids fails when the
    // binding is constructed, not later when the field is used.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing row says
    // which of the two uses needed it.
    view = Utils.findRequiredView(source, R.id.ll_weChat_pay, "field 'llWeChatPay' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails otherwise. The same view
    // object is then stored for listener removal in unbind.
    target.llWeChatPay = Utils.castView(view, R.id.ll_weChat_pay, "field 'llWeChatPay'", LinearLayout.class);
    weChatPayView = view;
    // The debounced listener forwards the clicked view itself, so onViewClicked can tell the three
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pt_pay, "field 'llPtPay' and method 'onViewClicked'");
    target.llPtPay = Utils.castView(view, R.id.ll_pt_pay, "field 'llPtPay'", LinearLayout.class);
    ptPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkmark images are plain fields; onViewClicked toggles their visibility, and only one
    // is visible after each pay-row tap.
    target.ivWeChatPay = Utils.findRequiredViewAsType(source, R.id.iv_weChat_pay, "field 'ivWeChatPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivPtPay = Utils.findRequiredViewAsType(source, R.id.iv_pt_pay, "field 'ivPtPay'", ImageView.class);
    // No click listener is set on tvSubmit here, because the activity attaches its own
    // PerfectClickListener to it.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target has been
    // cleared.
    PayVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.listContent = null;
    target.llWeChatPay = null;
    target.llAliPay = null;
    target.llPtPay = null;
    target.ivWeChatPay = null;
    target.ivAliPay = null;
    target.ivPtPay = null;
    target.tvSubmit = null;

    // Detaching the listeners removes the anonymous classes, which capture the activity, from the
    // pay rows; the references are then dropped.
    weChatPayView.setOnClickListener(null);
    weChatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    ptPayView.setOnClickListener(null);
    ptPayView = null;
  }
}
