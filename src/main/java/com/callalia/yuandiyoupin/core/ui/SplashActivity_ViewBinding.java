/*
 * Links SplashActivity's five view fields to views from a root view and sends taps on four of them
 * to onViewClicked. The listener views are also kept in their own fields, so unbind can detach
 * them after it clears the activity's fields. unbind may be called only once.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;
  private View viewTvXieyi;
  private View viewTvYinsixieyi;
  private View viewTvNo;
  private View viewTvOk;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field, kept for unbind and given a
    // listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    viewTvXieyi = view;
    // Each debouncing listener filters rapid repeat clicks before it calls onViewClicked, which
    // has its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsixieyi, "field 'tvYinsixieyi' and method 'onViewClicked'");
    target.tvYinsixieyi = Utils.castView(view, R.id.tv_yinsixieyi, "field 'tvYinsixieyi'", TextView.class);
    viewTvYinsixieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llXieyi is bound without a listener because it is not in the @OnClick list; the activity
    // only changes its visibility.
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    viewTvNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXieyi = null;
    target.tvYinsixieyi = null;
    target.llXieyi = null;
    target.tvNo = null;
    target.tvOk = null;

    // Removing the four listeners releases the activity from the views; the stored views are then
    // cleared too.
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewTvYinsixieyi.setOnClickListener(null);
    viewTvYinsixieyi = null;
    viewTvNo.setOnClickListener(null);
    viewTvNo = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
