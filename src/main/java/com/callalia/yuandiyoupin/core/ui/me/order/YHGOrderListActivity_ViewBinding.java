/*
 * Looks up the tab strip and the pager of a YHGOrderListActivity by id and assigns them to its
 * fields, failing if either is missing or has the wrong type. unbind nulls both fields and may run
 * only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;

public class YHGOrderListActivity_ViewBinding implements Unbinder {
    private YHGOrderListActivity target;

    public YHGOrderListActivity_ViewBinding(YHGOrderListActivity target) {
        // Searches from the window's decor view, so the content view must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public YHGOrderListActivity_ViewBinding(YHGOrderListActivity target, View source) {
        this.target = target;

        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YHGOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.psts = null;
        target.viewPager = null;
    }
}
