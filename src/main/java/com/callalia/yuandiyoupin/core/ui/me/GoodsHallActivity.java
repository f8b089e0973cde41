/*
 * Shows a paged list of cargo entries fetched from CargooutServer, ordered by a chosen field and
 * sort direction and tied to the device position. onCreate binds the views, sets up the adapter,
 * starts AMap locating and styles the two tabs. The first successful location fix stores the
 * coordinates in the static arrays of LocalUtils and triggers the first fetch. Each fetch sends
 * page, field, sort, latitude and longitude, appends the result to the adapter and advances page.
 * Pull-to-refresh and clicks on tvJuli or tvJiage reset page to 1 and clear the list before
 * fetching, while load-more keeps appending.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.HomeListAdapter;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 配货大厅
 * <p>
 */

public class GoodsHallActivity extends BaseActivity {


    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.tv_juli_1)
    TextView tvJuli1;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.tv_jiage_1)
    TextView tvJiage1;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in getLocal and kept so onDestroy can release the locator.
     */
    private LocalUtils localUtils = null;
    private HomeListAdapter shopGoodsAdapter;
    /**
     * Next page to request: set to 1 before a fresh load and incremented after each successful
     * fetch, so after page 1 loads it holds 2 and load-more asks for page 2.
     */
    private int page;
    //distance 距离  price 价格
    private String field;
    //asc  desc
    private String sort = "asc";
    //城市名称
    private String cityname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_hall);
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        setTitle("配货大厅");
        // Runs before initlistener because the item click listener is attached to the adapter
        // created here.
        initData();
        getLocal();
        shaixuanview();
        initlistener();
    }

    private void initData() {
        listContent.setLayoutManager(new LinearLayoutManager(this));
        shopGoodsAdapter = new HomeListAdapter();
        listContent.setAdapter(shopGoodsAdapter);
    }

    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Only a fix with error code 0, which means success in the AMap location API,
                    // is used; failed fixes are ignored and locating keeps running.
                    if (aMapLocation.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();

                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//获取纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//获取经度
                        // Stopped after the first good fix so the list loads automatically just
                        // once; later reloads reuse the stored coordinates.
                        localUtils.stopLocation();
                        // The first load is ordered by distance, which matches the tab styling set
                        // in shaixuanview.
                        field = "distance";
                        page = 1;
                        distribution();

                    }
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * 获取数据
     */
    private void distribution() {
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("field", field);
        map.put("sort", sort);
        // Coordinates are read from LocalUtils.latLng, which the location callback fills.
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        // The request runs on an IO thread and the result is delivered on the main thread, where
        // the adapter can be updated.
        addSubscription(CargooutServer.Builder.getServer().distribution(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                    @Override
                    public void handleSuccess(CargoListBean obj) {
                        // Results are appended, not replaced, so any caller that wants a fresh
                        // list clears the adapter first.
                        shopGoodsAdapter.addData(obj.getList());
                        // Only a successful response advances page, so a failed load-more asks for
                        // the same page the next time.
                        page++;
                    }
                }));
    }

    private void initlistener() {
        shopGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with the tapped item's id as a string and a fixed second
                // argument of "0".
                FindGoodsInfoActivity.start(mContext, String.valueOf(shopGoodsAdapter.getItem(position).getId()), "0");
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps field, sort and page, so it requests the page after the last one
                // loaded.
                distribution();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The backing list is cleared directly, so notifyDataSetChanged is needed for the
                // view to drop the old rows before page 1 arrives.
                shopGoodsAdapter.getData().clear();
                shopGoodsAdapter.notifyDataSetChanged();
                distribution();
            }
        });

        tvJuli.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Highlights tvJuli and its companion view tvJuli1 and dims tvJiage, the mirror
                // image of the tvJiage handler below.
                tvJuli.setTextColor(getResources().getColor(R.color.color333333));
                tvJuli1.setBackgroundResource(R.color.colorcff8028);
                tvJuli.setTextSize(16);

                tvJiage.setTextColor(getResources().getColor(R.color.color555555));
                tvJiage1.setBackgroundResource(R.color.Colorf9f9f9);
                tvJiage.setTextSize(14);
                // Switching the field restarts paging from page 1 with an empty list, so entries
                // from the two orderings never mix; sort is left as it was.
                field = "distance";
                page = 1;
                shopGoodsAdapter.getData().clear();
                shopGoodsAdapter.notifyDataSetChanged();
                distribution();
            }
        });


        tvJiage.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {


                tvJuli.setTextColor(getResources().getColor(R.color.color555555));
                tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
                tvJuli.setTextSize(14);

                tvJiage.setTextColor(getResources().getColor(R.color.color333333));
                tvJiage1.setBackgroundResource(R.color.colorcff8028);
                tvJiage.setTextSize(16);
                // Same reset as the tvJuli handler, but results are ordered by price.
                field = "price";
                page = 1;
                shopGoodsAdapter.getData().clear();
                shopGoodsAdapter.notifyDataSetChanged();
                distribution();
            }
        });
    }


    private void shaixuanview() {
        // Initial tab state: tvJuli at 16sp and tvJiage at 14sp, matching the distance field that
        // the first fetch uses.
        tvJuli.setTextColor(getResources().getColor(R.color.color333333));
        tvJuli.setTextSize(16);
        tvJuli1.setBackgroundResource(R.color.colorcff8028);

        tvJiage.setTextColor(getResources().getColor(R.color.color555555));
        tvJiage.setTextSize(14);
        tvJiage1.setBackgroundResource(R.color.Colorf9f9f9);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
