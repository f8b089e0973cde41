/*
 * Lists ships on sale page by page, using the user's location and a typed name, and opens an
 * item's details or the add screen. Four paths reset page to 1, empty the adapter and call
 * loadData: onResume, the first good location fix, the search key and pull-to-refresh. Load-more
 * calls loadData alone. loadData sends the page, the name and the coordinates held in
 * LocalUtils.latLng. Each answer that is still current is appended to the list and moves page
 * forward by one.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.oldadapter.ShipGoods.ShipGoodsListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.http.server.ShipoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShipBuyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cv_search)
    RelativeLayout cvSearch;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.tv_search)
    EditText tvSearch;

    /**
     * Next page to request, starting at 1. It only grows after a page arrives, so a failed load
     * asks for the same page again on the next load-more.
     */
    private int page = 1;
    private ShipGoodsListAdapter shipGoodsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_buy);
        ButterKnife.bind(this);
        getLocal();
        initViews();
        initData();
        initEvent();
    }

    /**
     * Starts a location request whose listener acts only on a non-null result with error code 0;
     * other results are ignored and locating keeps running. A good fix is written into the static
     * LocalUtils arrays, where loadData reads it. Locating then stops and the list reloads from
     * page 1 with the new coordinates.
     */
    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        LocalUtils.ppcd[0] = amapLocation.getProvince();
                        LocalUtils.ppcd[1] = amapLocation.getCity();
                        LocalUtils.ppcd[2] = amapLocation.getCountry();
                        LocalUtils.ppcd[3] = amapLocation.getDistrict();
                        // latLng holds latitude at index 0 and longitude at index 1, the order in
                        // which loadData reads them.
                        LocalUtils.latLng[0] = amapLocation.getLatitude();
                        LocalUtils.latLng[1] = amapLocation.getLongitude();
                        localUtils.stopLocation();
                        page = 1;
                        shipGoodsListAdapter.getData().clear();
                        shipGoodsListAdapter.notifyDataSetChanged();
                        loadData();
                    }
                }
            }
        });
        localUtils.startLocation();

    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen comes to the front, including the first start
        // and every return from ShipAddActivity or a detail screen. This way the list never keeps
        // rows from an older load.
        super.onResume();
        page = 1;
        shipGoodsListAdapter.getData().clear();
        shipGoodsListAdapter.notifyDataSetChanged();
        loadData();
    }

    private void initData() {
        shipGoodsListAdapter = new ShipGoodsListAdapter();
        listContent.setAdapter(shipGoodsListAdapter);
    }

    private void initViews() {
        setTitle("船舶交易市场");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                toActivity(ShipAddActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private LocalUtils localUtils = null;

    private void initEvent() {
        // The search key reloads page 1 with the typed name, as in SandBuyActivity.
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    shipGoodsListAdapter.getData().clear();
                    shipGoodsListAdapter.notifyDataSetChanged();
                    loadData();
                }
                // Returning false leaves the action unconsumed, so the keyboard's own handling of
                // the search key still runs.
                return false;
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, so it asks for the page after the last one that
                // arrived.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                shipGoodsListAdapter.getData().clear();
                shipGoodsListAdapter.notifyDataSetChanged();
                loadData();
            }
        });

        shipGoodsListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A user who is not logged in is sent to LoginActivity instead of the details.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    // The item's id is passed as a string, along with the fixed value "2" as the
                    // second argument to FindGoodsInfoActivity.start.
                    FindGoodsInfoActivity.start(mContext, String.valueOf(shipGoodsListAdapter.getItem(position).getId()), "2");
                }
            }
        });
    }

    private void loadData() {
        // onResume and the first fix can both ask for page 1 at once: an answer for a page that is
        // no longer the next one is dropped, so rows show once and page 2 is not skipped.
        final int loadPage = page;
        // Capacity 6 leaves room for the four entries put below. The name is sent even when it is
        // empty, and the coordinates are whatever LocalUtils.latLng holds at call time.
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("name", tvSearch.getText().toString());
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        addSubscription(
                ShipoutServer.Builder.getServer().shipList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                            @Override
                            public void handleSuccess(CargoListBean data) {
                                // Example: onResume and a fix both send page 1, so both have
                                // loadPage 1. The first answer matches page 1, is added and makes
                                // page 2. The second answer then sees 1 against 2 and is dropped.
                                if (loadPage != page) {
                                    return;
                                }
                                shipGoodsListAdapter.addData(data.getList());
                                // page moves on only here. If a reset sets page to 1 while a
                                // request for page 3 is in flight, that late answer fails the
                                // check above.
                                page++;
                            }
                        })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
