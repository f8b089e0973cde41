/*
 * Shows the home screen: a header with a banner, a category grid and a scrolling news line, above
 * a paged cargo list requested with stored coordinates and the search box text. Startup builds the
 * header and both adapters, then asks for location permission. A grant checks the location
 * providers, reloads the header from the index call and starts a location client; the client's
 * first good location resets the list and loads page 1. Pull-to-refresh repeats that permission
 * path, while load-more and the search key fetch pages with the last stored coordinates. The index
 * result is kept in bean, and the grid and banner click handlers read it to decide where to go.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.NewsBean;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.HomeListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopZhuanQuAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.certification.GoodsCertificationActivity;
import com.callalia.yuandiyoupin.core.ui.me.certification.ShipCertificationActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandBuyActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipBuyActivity;
import com.callalia.yuandiyoupin.core.ui.shop.MessageCenterActivity;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.utils.BannerJump;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fields of the fragment layout are bound in onCreateView. Header views are bound separately
 * through HeaderViewHolder, because the header is inflated on its own and handed to the list
 * adapter.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_msg)
    LinearLayout ivMsg;

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.cv_search)
    RelativeLayout cv_search;

    @BindView(R.id.rl_top)
    LinearLayout rlTop;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Set in onCreateView and used in onDestroyView to clear the fields annotated above.
     */
    Unbinder unbinder;
    /**
     * Inflated once in initHeaderView and added as the goods list header; every HeaderViewHolder
     * view lives inside it.
     */
    private View headerView;

    /**
     * Last successful index result. It is null until loadShopIndex first succeeds, and the grid
     * and banner click handlers read its check flags, notes and ad list.
     */
    private ShopIndexResultBean bean = null;
    private HeaderViewHolder headerViewHolder;
    private ShopZhuanQuAdapter zhuanQuAdapter;
    private HomeListAdapter shopGoodsAdapter;
    /**
     * Next 1-based page to request. Every fresh load empties the list and sets it to 1, and only a
     * successful load advances it, so a failed page is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * Current location client; getLocal replaces it and onDestroyView destroys it.
     */
    private LocalUtils localUtils = null;
    private String name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens on the returned view before onActivityCreated, whose init steps all use
        // the bound fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initHeaderView must run before initData, which adds the header to the goods adapter.
        // initData and initHeaderData must run before initEvent, which attaches listeners to both
        // adapters. Location starts once, from initLocation after the permission is granted.
        initViews();
        initHeaderView();
        initData();
        initHeaderData();
        initEvent();
        initPermission();
    }

    /**
     * If both the GPS and network providers are off, asks the user to open location settings; the
     * reload then happens in onActivityResult. Otherwise it restarts location and reloads both
     * lists from page 1 (the cargo list from the location fix).
     */
    private void initLocation() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            new ZQAlertView(getActivity()).setText("是否打开定位？").setCancelBtnListener(new OnCancelBtnListener() {
                @Override
                public void onCancel() {
                    // finishRefresh(false) ends a pending refresh as unsuccessful, because nothing
                    // is loaded from this branch. On the OK path the reload waits for
                    // onActivityResult.
                    refresh.finishRefresh(false);
                }
            }).setOkListener(new OnOkListener() {
                @Override
                public void onOk() {
                    refresh.finishRefresh(false);
                    Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult with request code 2.
                    startActivityForResult(callGPSSettingIntent, REQUEST_LOCATION_SETTINGS);
                }
            }).show();
        } else {
            // loadShopIndex refills only the header; the goods list stays empty until the location
            // listener in getLocal gets a good location and loads page 1.
            getLocal();
            page = 1;
            // Each clear edits the adapter's list directly, so notifyDataSetChanged has to follow
            // or the RecyclerView would still show the removed rows.
            shopGoodsAdapter.getData().clear();
            shopGoodsAdapter.notifyDataSetChanged();
            zhuanQuAdapter.getData().clear();
            zhuanQuAdapter.notifyDataSetChanged();
            loadShopIndex();
        }
    }

    /**
     * Request code of the location settings screen opened from initLocation.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs whatever resultCode the settings screen returns and does not check the
        // providers again. Other request codes are left to the superclass.
        switch (requestCode) {
            case REQUEST_LOCATION_SETTINGS:
                getLocal();
                page = 1;
                shopGoodsAdapter.getData().clear();
                shopGoodsAdapter.notifyDataSetChanged();
                zhuanQuAdapter.getData().clear();
                zhuanQuAdapter.notifyDataSetChanged();
                loadShopIndex();
                break;
        }
    }

    /**
     * Requests fine and coarse location. On grant it continues to the provider check in
     * initLocation. A denial ends the refresh; a dialog appears only when the permission is
     * permanently denied, and any other denial shows nothing.
     */
    private void initPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Every denial ends the refresh at once, so a pull-to-refresh does not
                        // stay open waiting for a grant.
                        refresh.finishRefresh(false);
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("权限设置")
                                    .setMessage("获取定位失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this app's details page in system settings,
                                            // where the permission can be granted by hand. It is
                                            // started without a result, so coming back does not
                                            // restart the permission check.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                            refresh.finishRefresh(false);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            refresh.finishRefresh(false);
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {

                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Every grant, including the one on each pull-to-refresh, goes through the
                        // provider check again.
                        initLocation();
                    }
                })
                .start();
    }

    private void getLocal() {
        // A refresh before the last client got its fix replaces that client, so it is stopped.
        if (localUtils != null) localUtils.destroyLocation();
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a non-zero error code is ignored and stopLocation is not
                // called, so the list waits for a later good location.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();
                        // Stopped after the first good fix, so each getLocal call triggers a
                        // single cargo load. It reloads page 1 into an emptied list, which may
                        // still hold a search's or an earlier fix's pages.
                        localUtils.stopLocation();
                        page = 1;
                        shopGoodsAdapter.getData().clear();
                        shopGoodsAdapter.notifyDataSetChanged();
                        loadcargoList();
                    }
                }
            }
        });
        // Started only after the listener is set, so the first result reaches it.
        localUtils.startLocation();
    }

    private void loadcargoList() {
        // Every value is sent as a string. The coordinates come from the last stored location and
        // name from the search box, so refreshes and load-more keep the current search filter.
        // Example: after a search for "sand", a load-more sends the current page, both stored
        // coordinates and name "sand".
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("name", etName.getText().toString());
        addSubscription(CargooutServer.Builder.getServer()
                .cargoList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                    @Override
                    public void handleSuccess(CargoListBean bean) {
                        // addData appends to what is already listed, which is why each fresh load
                        // empties the adapter and resets page first. After a success on page 1,
                        // page becomes 2 and the next load-more asks for page 2.
                        shopGoodsAdapter.addData(bean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(rlTop);  //沉浸式
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initHeaderView() {
        // Inflated without a parent because the adapter attaches it as a header row, not this
        // fragment's container.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_home, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // The category grid shows four items per row.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 4));
    }


    private void initData() {
        shopGoodsAdapter = new HomeListAdapter();
        // The header becomes the first row of listContent, so it scrolls together with the goods.
        shopGoodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(shopGoodsAdapter);
    }

    private void initHeaderData() {
        zhuanQuAdapter = new ShopZhuanQuAdapter();
        // The grid starts empty; setViewData fills it from the index result.
        headerViewHolder.listFl.setAdapter(zhuanQuAdapter);
        // Banner setup happens once here; its images arrive later through setDatas in setViewData.
        ImageBannerUtils.ImageBanner(getActivity(), headerViewHolder.banner1);
    }


    private void initEvent() {
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // A search resets to page 1 and reuses the stored coordinates without asking
                    // for a new location.
                    page = 1;
                    shopGoodsAdapter.getData().clear();
                    shopGoodsAdapter.notifyDataSetChanged();
                    loadcargoList();
                    return true;
                }
                return false;
            }
        });

        zhuanQuAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Grid items are told apart by their id strings "1" to "4", and each one first
                // sends a logged-out user to login. An item with any other id does nothing.
                if (zhuanQuAdapter.getItem(position).getId().equals("1")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        // sand_check "0" (a certified cargo owner) opens the add page. "1" (not
                        // certified) shows the note and then certification. "2" (a submission under
                        // review) shows the note only. Any other value does nothing.
                        if (bean.getSand_check().equals("0")) {
                            toActivity(GoodsAddActivity.class);
                        } else if (bean.getSand_check().equals("1")) {
                            new ZQAlertView(mContext).setText(bean.getSand_note()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    toActivity(GoodsCertificationActivity.class);
                                }
                            }).show();
                        } else if (bean.getSand_check().equals("2")) {
                            new ZQAlertView(mContext).setText(bean.getSand_note()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {

                                }
                            }).show();
                        }
                    }
                } else if (zhuanQuAdapter.getItem(position).getId().equals("2")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        // Ids "2" and "3" need only a login; unlike "1" and "4" they do not check
                        // any certification flag in bean.
                        toActivity(SandBuyActivity.class);
                    }
                } else if (zhuanQuAdapter.getItem(position).getId().equals("3")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(ShipBuyActivity.class);
                    }
                } else if (zhuanQuAdapter.getItem(position).getId().equals("4")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        // ship_check "0" (a certified ship owner) and "2" (a submission under review)
                        // show the note only; "1" (not certified) shows the note and then opens
                        // certification. Any other value does nothing.
                        if (bean.getShip_check().equals("0")) {
                            new ZQAlertView(mContext).setText(bean.getShip_note()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {

                                }
                            }).show();
                        } else if (bean.getShip_check().equals("1")) {
                            new ZQAlertView(mContext).setText(bean.getShip_note()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    toActivity(ShipCertificationActivity.class);
                                }
                            }).show();
                        } else if (bean.getShip_check().equals("2")) {
                            new ZQAlertView(mContext).setText(bean.getShip_note()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {

                                }
                            }).show();
                        }
                    }
                }
            }
        });

        shopGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Login is checked before the item's certification flag. The flag and note come
                // from the tapped list item, not from bean.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    // user_check "0" (real-name certified) opens the detail page with the item id as
                    // a string. "1" (not certified) shows the user note. Any other value does nothing.
                    if (shopGoodsAdapter.getData().get(position).getUser_check().equals("0")) {
                        // The item id is converted to a string and passed with the fixed second
                        // argument "0".
                        FindGoodsInfoActivity.start(mContext, String.valueOf(shopGoodsAdapter.getItem(position).getId()), "0");
                    } else if (shopGoodsAdapter.getData().get(position).getUser_check().equals("1")) {
                        new ZQAlertView(mContext).setText(shopGoodsAdapter.getData().get(position).getUser_note()).setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {

                            }
                        }).show();
                    }
                }
            }
        });
        // Load-more fetches the next page. Refresh goes back through the permission check, and a
        // grant ends in the full reload in initLocation.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current page value, which the last successful load has
                // already advanced.
                loadcargoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initPermission();
            }
        });
        // Opens the tapped news item in the in-app web page, under a fixed title, with the item's
        // id appended to the detail address.
        headerViewHolder.vstvArtical.setOnItemClickListener(new VerticalScrollTextView.OnItemClickListener<NewsBean>() {
            @Override
            public void onClick(NewsBean item, int position) {
                WebToolsActivity.startWebActivity(mContext, "资讯详情", "http://news.example/Api/Articleout/articleDetail.html?id=" + item.getId());
            }
        });
        headerViewHolder.banner1.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object object, int position) {
                // position indexes bean's ad list, which is the same list setViewData gave the
                // banner, so each slide maps to its own ad.
                BannerJump.jump(mContext, bean.getAd1().get(position));
            }
        });
        headerViewHolder.tv_gdhh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The header's tv_gdhh opens the same message center as iv_msg.
                toActivity(MessageCenterActivity.class);
            }
        });
    }

    @OnClick({R.id.iv_msg, R.id.cv_search})
    public void onViewClicked(View view) {
        // Clicks for which AntiShake.check returns true are dropped before any navigation. This
        // check comes on top of the debouncing that the binding class applies.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_msg:
                toActivity(MessageCenterActivity.class);
                break;

        }
    }


    private void loadShopIndex() {
        addSubscription(IndexOutServer.Builder.getServer()
                .mall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopIndexResultBean>(getActivity()) {
                    @Override
                    public void handleSuccess(ShopIndexResultBean bean) {
                        setViewData(bean);
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }

    private void setViewData(ShopIndexResultBean bean) {
        // bean is stored before the views are updated, so the click handlers read the same data
        // that is shown.
        this.bean = bean;
        headerViewHolder.banner1.setDatas(bean.getAd1());
        // setNewData replaces the grid items with the categories from this result.
        zhuanQuAdapter.setNewData(bean.getCatelist());
        headerViewHolder.vstvArtical.setDataSource(bean.getNews());
        // Playback starts after the data source is set, and each index load sets new data and
        // starts it again.
        headerViewHolder.vstvArtical.startPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; any later use of them would find null.
        unbinder.unbind();
        // A fix that came after this would load into the unbound views.
        if (localUtils != null) localUtils.destroyLocation();
    }


    /**
     * Holds the views inside headerView. ButterKnife.bind in the constructor finds them in that
     * view rather than in the fragment layout. The constructor must run before initHeaderData and
     * initEvent use these fields.
     */
    class HeaderViewHolder {


        @BindView(R.id.banner1)
        Banner banner1;
        @BindView(R.id.vstv_artical)
        VerticalScrollTextView<NewsBean> vstvArtical;
        @BindView(R.id.tv_gdhh)
        TextView tv_gdhh;
        @BindView(R.id.list_fl)
        CustomeRecyclerView listFl;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
