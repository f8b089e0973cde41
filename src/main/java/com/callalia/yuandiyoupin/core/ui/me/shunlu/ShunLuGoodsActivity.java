/*
 * Shows a paged list of goods for a from/to pair passed in the Intent, and fetches nothing until
 * the device location is known. getLocal starts locating; the first fix without an error stores
 * the address parts and coordinates in LocalUtils' static arrays, stops locating and requests the
 * first page. Every request sends the page, froms, tos and the stored coordinates, and each
 * success appends to the list and advances the page. Pull-to-refresh clears the list and starts
 * again at page 1, load-more asks for the following page, and tapping an item opens
 * FindGoodsInfoActivity with that item's id and "0".
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShunLuGoodsActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private HomeListAdapter shopGoodsAdapter;
    private LocalUtils localUtils = null;
    /**
     * Page number sent with the next request. It starts at 1, advances only after a successful
     * load, and a pull-to-refresh resets it to 1.
     */
    private int page = 1;
    private String froms;
    private String tos;


    /**
     * Puts froms and tos under the keys that onCreate reads back.
     */
    public static void start(Context context, String froms,String tos) {
        Intent starter = new Intent(context, ShunLuGoodsActivity.class);
        starter.putExtra("froms", froms);
        starter.putExtra("tos", tos);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shun_lu_goods);
        ButterKnife.bind(this);
        setTitle("顺路大厅");
        froms = getIntent().getStringExtra("froms");
        tos = getIntent().getStringExtra("tos");
        // initData creates the adapter that initlistener and the location callback's request both
        // use, so it runs first.
        initData();
        getLocal();
        initlistener();
    }

    private void initlistener() {

        shopGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item id is turned into a string by concatenation; the "0" is passed through
                // to FindGoodsInfoActivity as is.
                FindGoodsInfoActivity.start(ShunLuGoodsActivity.this,shopGoodsAdapter.getItem(position).getId()+"","0");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                tailwind();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page is reset and the list emptied before the request, so the first page
                // replaces the old rows instead of being appended after them.
                page = 1;
                shopGoodsAdapter.getData().clear();
                shopGoodsAdapter.notifyDataSetChanged();
                tailwind();
            }
        });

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
            public void onLocationChanged(AMapLocation amapLocation) {
                // Fixes with a non-zero error code are ignored and locating carries on, so no
                // request is made until a good fix arrives.
                if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                    LocalUtils.ppcd[0] = amapLocation.getProvince();
                    LocalUtils.ppcd[1] = amapLocation.getCity();
                    LocalUtils.ppcd[2] = amapLocation.getCountry();
                    LocalUtils.ppcd[3] = amapLocation.getDistrict();
                    LocalUtils.latLng[0] = amapLocation.getLatitude();
                    LocalUtils.latLng[1] = amapLocation.getLongitude();
                    // Stopping after the first good fix keeps the callback from requesting page 1
                    // again; later pages come only from load-more.
                    localUtils.stopLocation();
                    tailwind();

                }
            }
        });
        localUtils.startLocation();
    }

    private void tailwind() {
        Map<String,String> map = new HashMap<>(10);
        // Values go as strings, for example page 2 becomes "2" and a latitude of 30.5 becomes
        // "30.5".
        map.put("page", page + "");
        map.put("froms", froms);
        map.put("tos", tos);
        map.put("latitude", LocalUtils.latLng[0] + "");
        map.put("longitude", LocalUtils.latLng[1] + "");
        addSubscription(CargooutServer.Builder.getServer().tailwind(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                    @Override
                    public void handleSuccess(CargoListBean cargoListBean) {

                        shopGoodsAdapter.addData(cargoListBean.getList());
                        // The page advances only after a success, so a failed load-more asks for
                        // the same page next time.
                        page++;
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
