/*
 * Looks up PickSiteActivity's city label, search box, search button and result list by id, stores
 * them in the activity's fields, and routes taps on the city label and search button to the
 * activity's onViewClicked. The constructor must run after the layout is in place, and unbind
 * undoes every assignment.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Binds PickSiteActivity's views and sends clicks on tv_city and tv_search to onViewClicked(View).
 */
public class PickSiteActivity_ViewBinding implements Unbinder {
  private PickSiteActivity target;

  private View tvCityView;

  private View tvSearchView;

  public PickSiteActivity_ViewBinding(PickSiteActivity target) {
    // The one-argument form searches the whole decor view of the activity's window, so
    // setContentView must already have been called or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PickSiteActivity_ViewBinding(final PickSiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and the method in that message.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener passes a tap on only while a gate shared by all such listeners is
    // open. That gate stays closed until the main thread reopens it, so quick taps on tv_city and
    // tv_search run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickSiteActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etSearchContent = null;
    target.tvSearch = null;
    target.listContent = null;

    // Each anonymous listener holds target, so removing them stops views that outlive the activity
    // from keeping it reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
