/*
 * Connects tv_rules and tv_sign_in to the activity's onViewClicked through
 * DebouncingOnClickListener, and assigns none of the activity's fields. The two looked-up views
 * are kept in tvRulesView and tvSignInView so that unbind can detach their listeners. Construction
 * fails if either id is absent from the inflated layout, and calling unbind a second time throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View tvRulesView;
  private View tvSignInView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when tv_rules is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    tvRulesView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked,
    // which applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated unbind throws here instead of dereferencing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
