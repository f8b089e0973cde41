/*
 * ButterKnife binding that fills the activity's @BindView fields from its view tree and later
 * clears them. The one-argument constructor searches the window's decor view, so setContentView
 * must already have run. Every lookup is required: a missing id or a view of the wrong type
 * throws, and the field description string becomes part of that error message. unbind nulls every
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.me.mygoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private MyGoodsInfoActivity target;

    public MyGoodsInfoActivity_ViewBinding(MyGoodsInfoActivity target) {
        // The decor view is the root of the whole window, so any id set by setContentView can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MyGoodsInfoActivity_ViewBinding(MyGoodsInfoActivity target, View source) {
        this.target = target;

        target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
        target.tvStatusCn = Utils.findRequiredViewAsType(source, R.id.tv_status_cn, "field 'tvStatusCn'", TextView.class);
        target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    }

    @Override
    public void unbind() {
        MyGoodsInfoActivity target = this.target;
        // Guards against unbinding twice. Only the first call finds a non-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEstimate = null;
        target.tvStatusCn = null;
        target.tvTitles = null;
        target.ivUserPhoto = null;
        target.tvNickname = null;
        target.llNickname = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.tvPrice = null;
        target.tv_phone = null;
        target.map = null;
    }
}
