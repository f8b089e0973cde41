/*
 * Links MainActivity's view fields to views from a root view and routes taps on the three tab
 * views to onViewClicked. unbind undoes the link: it clears the fields and removes the listeners,
 * and it may be called only once.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View viewTvShop;
  private View viewTvCard;
  private View viewTvMe;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception that names the field when the id is missing from
    // the layout.
    target.fyContent = Utils.findRequiredViewAsType(source, R.id.fy_content, "field 'fyContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    viewTvShop = view;
    // The debouncing listener filters rapid repeat clicks before it calls onViewClicked; AntiShake
    // in the activity adds a second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = Utils.castView(view, R.id.tv_me, "field 'tvMe'", TextView.class);
    viewTvMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fyContent = null;
    target.tvShop = null;
    target.tvCard = null;
    target.tvMe = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referring to it.
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
    viewTvCard.setOnClickListener(null);
    viewTvCard = null;
    viewTvMe.setOnClickListener(null);
    viewTvMe = null;
  }
}
