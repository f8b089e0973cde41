/*
 * Shows a paged list of sand and building-material listings filtered by city, search text and
 * location, and lets the user open a listing, publish a new one or pick another city. The first
 * page is loaded only when a location fix arrives; that fix also fills the city label and the
 * shared coordinates in LocalUtils. Each successful load appends its rows and advances page. A
 * search, pull-to-refresh or city change resets page to 1 and clears the list before loading. A
 * picked city comes back through onActivityResult and is read from the label on the next load.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.callalia.yuandiyoupin.core.oldadapter.sandbuy.SangListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.near.SelCityActivity;
import com.callalia.yuandiyoupin.http.server.SandoutServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SandBuyActivity extends BaseActivity {


    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.cv_search)
    RelativeLayout cvSearch;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private SangListAdapter sangListAdapter;
    /**
     * Next page number to request; starts at 1 and advances only after a successful load, so after
     * a failed load the next load-more asks for the same number again.
     */
    private int page = 1;
    private LocalUtils localUtils = null;
    private String City_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_buy);
        ButterKnife.bind(this);
        // The first load of the list is triggered by the location callback, not by onCreate.
        getLocal();
        iniview();
        initData();
        initEvent();

    }

    private void initData() {
        sangListAdapter = new SangListAdapter();
        listContent.setAdapter(sangListAdapter);

    }

    private void iniview() {
        setTitle("沙石建材市场");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Handles both the publish button and the city label; a picked city returns through
     * onActivityResult.
     */
    @OnClick({R.id.add, R.id.tv_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.add://跳转发布页面
                toActivity(SandAddActivity.class);
                break;


            case R.id.tv_local:
                SelCityActivity.start(this);
                break;
        }
    }

    private void initEvent() {

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a new query; returning false leaves the
                // event unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) tvSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Resetting before the load applies the search text from page 1 into an empty
                    // list, instead of appending to the old results.
                    page = 1;
                    sangListAdapter.getData().clear();
                    sangListAdapter.notifyDataSetChanged();
                    loadsandList();

                }
                return false;
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current page, which the last successful load already
                // advanced.
                loadsandList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                sangListAdapter.getData().clear();
                sangListAdapter.notifyDataSetChanged();
                loadsandList();
            }
        });
        sangListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opening a listing needs a signed-in user; otherwise the login screen opens and
                // the tap is not replayed afterwards.
                if (UserInfo.getInstance().isLogin()) {
                    FindGoodsInfoActivity.start(mContext,
                            String.valueOf(sangListAdapter.getItem(position).getId()), "1");
                } else {
                    toActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that finishes with RESULT_OK and data is treated as a city pick; the new
        // name goes into tvLocal, which loadsandList reads as the city filter.
        if (resultCode == RESULT_OK && data != null) {
            tvLocal.setText(data.getStringExtra("city"));
            CityData cityData = (CityData) data.getSerializableExtra("cityBean");
            page = 1;
            sangListAdapter.getData().clear();
            sangListAdapter.notifyDataSetChanged();
            loadsandList();
        }
    }

    /**
     * 获取定位
     */
    private void getLocal() {

        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//获取纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//获取经度

                        // Stopping after the first good fix means the list is loaded from here
                        // only once; later loads come from scrolling, searching, refreshing or a
                        // city pick.
                        localUtils.stopLocation();//停止定位


                        City_name = aMapLocation.getCity();
                        // The located city overwrites the label, so it becomes the city filter for
                        // this load and later ones until the user picks another.
                        tvLocal.setText(City_name);
                        loadsandList();//加载定位城市的沙石市场

                    }
                }
            }
        });
        localUtils.startLocation();


    }

    /**
     * 加载沙石市场
     */
    private void loadsandList() {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", page + "");
        map.put("name", tvSearch.getText().toString());
        // Coordinates come from the static array in LocalUtils, which other screens share and the
        // latest successful fix updates.
        map.put("latitude", LocalUtils.latLng[0] + "");
        map.put("longitude", LocalUtils.latLng[1] + "");
        map.put("city", TextViewUtils.getText(tvLocal, ""));
        addSubscription(
                SandoutServer.Builder.getServer()
                        .sandList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                            @Override
                            public void handleSuccess(CargoListBean bean) {
                                // Rows are always appended, never replaced; the callers that reset
                                // page to 1 do the clearing.
                                sangListAdapter.addData(bean.getList());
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
