/*
 * Looks up the goods-detail fragment's views in an inflated layout, stores them in the fragment's
 * fields, and sends clicks on eleven of them to the fragment's single onViewClicked handler. The
 * constructor does all the binding at once. It keeps each clicked view in a field of its own so
 * that unbind can later detach the listeners and null every reference. unbind may run only once
 * per binding: it clears the stored target first and throws on a second call. Because every
 * listener calls the same method, the fragment has to tell the clicked views apart by their ids.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitGoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null target marks the binding as already cleared.
     */
    private WaitGoodsInfoFragment target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners; the last
     * three have no matching field in the fragment and are reachable only through these
     * references.
     */
    private View lyLeaderboardView;
    private View tvKeepShopView;
    private View tvMoreEvaluateView;
    private View tvSpxqNameView;
    private View tvCjjlNameView;
    private View llServeView;
    private View tvShopInfoView;
    private View tvOfflineShopView;
    private View lyCollectView;
    private View tvShareView;
    private View lySpecView;

    /**
     * Takes the fragment and the root of its inflated layout, and every lookup searches below
     * source. If a view id is missing from that layout, the required lookup fails with an error
     * that quotes the description string, rather than leaving the field null.
     */
    public WaitGoodsInfoFragment_ViewBinding(final WaitGoodsInfoFragment target, View source) {
        this.target = target;

        View view;
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
        // Click-bound views are looked up once as a plain View and then cast for the field, so the
        // same object serves both the field and the listener; the cast fails with the field
        // description if the layout's view has another type.
        view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
        target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
        lyLeaderboardView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has processed the current one, so a quick double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view itself, which is how the shared handler learns which
                // view fired.
                target.onViewClicked(clicked);
            }
        });
        target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
        target.listEvaluate = Utils.findRequiredViewAsType(source, R.id.list_evaluate, "field 'listEvaluate'", RecyclerView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.civShopPhoto = Utils.findRequiredViewAsType(source, R.id.civ_shop_photo, "field 'civShopPhoto'", CircleImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_keep_shop, "field 'tvKeepShop' and method 'onViewClicked'");
        target.tvKeepShop = Utils.castView(view, R.id.tv_keep_shop, "field 'tvKeepShop'", TextView.class);
        tvKeepShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
        target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
        tvMoreEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
        target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
        tvSpxqNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvSpxqB and tvCjjlB are plain fields with no listener; only the name views beside them
        // are clickable.
        target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
        target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
        tvCjjlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCjjlB = Utils.findRequiredViewAsType(source, R.id.tv_cjjl_b, "field 'tvCjjlB'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.llDealNotes = Utils.findRequiredViewAsType(source, R.id.ll_deal_notes, "field 'llDealNotes'", LinearLayout.class);
        target.listDealNotes = Utils.findRequiredViewAsType(source, R.id.list_deal_notes, "field 'listDealNotes'", RecyclerView.class);
        target.llCjjl = Utils.findRequiredViewAsType(source, R.id.ll_cjjl, "field 'llCjjl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_serve, "field 'llServe' and method 'onViewClicked'");
        target.llServe = Utils.castView(view, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
        llServeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
        target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
        tvShopInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
        target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
        tvOfflineShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound for the click only: the description names no field, and the fragment gets no
        // reference to this view.
        view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
        lyCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
        lySpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WaitGoodsInfoFragment target = this.target;
        // The target is cleared before anything else, so a second call hits this check and throws
        // instead of touching a fragment that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the fragment does not keep the layout's views alive; the
        // fragment must not use these fields after unbind.
        target.svGoodsInfo = null;
        target.banner = null;
        target.tvPrice = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.tvGoodsName = null;
        target.tvNameTitle = null;
        target.tvLeaderboard = null;
        target.lyLeaderboard = null;
        target.tvYoufei = null;
        target.tvSpec = null;
        target.tvServe = null;
        target.listEvaluate = null;
        target.tvEvaluate = null;
        target.civShopPhoto = null;
        target.tvShopName = null;
        target.tvKeepShop = null;
        target.listShopGoods = null;
        target.tvMoreEvaluate = null;
        target.tvSpxqName = null;
        target.tvSpxqB = null;
        target.tvCjjlName = null;
        target.tvCjjlB = null;
        target.webView = null;
        target.llDealNotes = null;
        target.listDealNotes = null;
        target.llCjjl = null;
        target.llServe = null;
        target.tvShopInfo = null;
        target.tvOfflineShop = null;

        // Listeners are removed explicitly because each anonymous listener captures the fragment,
        // and a view that outlives the binding would otherwise keep the fragment reachable.
        lyLeaderboardView.setOnClickListener(null);
        lyLeaderboardView = null;
        tvKeepShopView.setOnClickListener(null);
        tvKeepShopView = null;
        tvMoreEvaluateView.setOnClickListener(null);
        tvMoreEvaluateView = null;
        tvSpxqNameView.setOnClickListener(null);
        tvSpxqNameView = null;
        tvCjjlNameView.setOnClickListener(null);
        tvCjjlNameView = null;
        llServeView.setOnClickListener(null);
        llServeView = null;
        tvShopInfoView.setOnClickListener(null);
        tvShopInfoView = null;
        tvOfflineShopView.setOnClickListener(null);
        tvOfflineShopView = null;
        lyCollectView.setOnClickListener(null);
        lyCollectView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        lySpecView.setOnClickListener(null);
        lySpecView = null;
    }
}
