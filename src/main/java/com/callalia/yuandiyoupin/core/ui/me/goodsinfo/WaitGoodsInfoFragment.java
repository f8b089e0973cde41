/*
 * Holds the view fields for a goods detail layout. setContent supplies fragment_wait_goods_info.
 * onCreateView takes the view that BaseFragment returns and runs ButterKnife over it, which fills
 * the @BindView fields and attaches the @OnClick handler. Nothing in this class puts data into the
 * views, and the click handler ignores every id it receives.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 商品详情页的控件（只有绑定留下来）；没有页面创建它，也没有接口给它数据
 */
public class WaitGoodsInfoFragment extends BaseFragment {

    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;

    /**
     * The layout id that BaseFragment uses; its result is what onCreateView binds.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_wait_goods_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call has to come first, so that there is a view for ButterKnife to search.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * ly_collect, tv_share and ly_spec have no matching fields. bind still looks them up to attach
     * this listener, so they must exist in the layout as well. Clicks on all eleven ids land here
     * and change nothing.
     */
    @OnClick({R.id.ly_leaderboard, R.id.tv_keep_shop, R.id.tv_more_evaluate, R.id.tv_spxq_name, R.id.tv_cjjl_name,
            R.id.ll_serve, R.id.tv_shop_info, R.id.tv_offline_shop, R.id.ly_collect, R.id.tv_share, R.id.ly_spec})
    public void onViewClicked(View view) {
        // 这些点击暂不处理
    }
}
