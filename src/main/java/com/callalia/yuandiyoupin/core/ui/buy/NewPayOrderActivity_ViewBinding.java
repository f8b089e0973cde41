/*
 * Finds the payment screen's amount label, three payment-method buttons, submit button and option
 * grid inside a root view and assigns them to NewPayOrderActivity's fields. Only the three payment
 * buttons get a listener, each forwarding to onViewClicked; unbind nulls the fields and detaches
 * those three listeners.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class NewPayOrderActivity_ViewBinding implements Unbinder {
  private NewPayOrderActivity target;

  private View view2131296464;

  private View view2131296441;

  private View view2131296481;

  public NewPayOrderActivity_ViewBinding(NewPayOrderActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewPayOrderActivity_ViewBinding(final NewPayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    view2131296464 = view;
    // Debounced so a quick repeat tap doesn't reach onViewClicked twice; the tapped view is passed
    // on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pt_pay, "field 'btnPtPay' and method 'onViewClicked'");
    target.btnPtPay = Utils.castView(view, R.id.btn_pt_pay, "field 'btnPtPay'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit gets no listener here; the activity attaches its own in initViews.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPayOrderActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.btnWeChatPay = null;
    target.btnAlipay = null;
    target.btnPtPay = null;
    target.tvSubmit = null;
    target.rl_type = null;

    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
