/*
 * Connects four LinearLayouts in a YHGOrderActivity to its fields and sends clicks on each of them
 * to the activity's single onViewClicked method, which gets the clicked view so it can tell them
 * apart. The constructor looks up each view by id, fails if one is missing from the layout, casts
 * it, stores it in the activity and keeps its own reference so unbind can remove the listener
 * later. unbind may run only once; it clears the activity fields and then the listeners.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class YHGOrderActivity_ViewBinding implements Unbinder {
    private YHGOrderActivity target;

    public YHGOrderActivity_ViewBinding(YHGOrderActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public YHGOrderActivity_ViewBinding(YHGOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_chaunzhu, "field 'llChaunzhu' and method 'onViewClicked'");
        target.llChaunzhu = Utils.castView(view, R.id.ll_chaunzhu, "field 'llChaunzhu'", LinearLayout.class);
        llChaunzhuView = view;
        // The debouncing listener drops clicks on any debounced view until the main thread has
        // handled the first one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_huozhu, "field 'llHuozhu' and method 'onViewClicked'");
        target.llHuozhu = Utils.castView(view, R.id.ll_huozhu, "field 'llHuozhu'", LinearLayout.class);
        llHuozhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
        target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        llBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sell, "field 'llSell' and method 'onViewClicked'");
        target.llSell = Utils.castView(view, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
        llSellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        YHGOrderActivity target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChaunzhu = null;
        target.llHuozhu = null;
        target.llBuy = null;
        target.llSell = null;

        llChaunzhuView.setOnClickListener(null);
        llChaunzhuView = null;
        llHuozhuView.setOnClickListener(null);
        llHuozhuView = null;
        llBuyView.setOnClickListener(null);
        llBuyView = null;
        llSellView.setOnClickListener(null);
        llSellView = null;
    }

    /**
     * These references are kept only so unbind can remove the click listeners; the activity fields
     * are cleared separately.
     */
    private View llChaunzhuView;
    private View llHuozhuView;
    private View llBuyView;
    private View llSellView;
}
