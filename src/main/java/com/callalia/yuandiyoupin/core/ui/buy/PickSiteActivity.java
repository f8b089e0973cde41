/*
 * Lists pick-up sites near the device and returns the one tapped to the launching activity. On
 * create it starts a location request; a fix with error code 0 stores latitude and longitude in
 * LocalUtils.latLng, stops the location helper, shows the city and calls loadData. loadData sends
 * those coordinates, the search text, cityId and cityName to getPickSite, appends the returned
 * sites to the list and rebuilds cityBeanList from the response's regions, which the city picker
 * then offers. Searching and picking a city both clear the list before reloading, because loadData
 * only appends.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.shop.PicksiteAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickSiteActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Last successful getPickSite response.
     */
    private PicksiteBean picksiteBean = null;
    private LocalUtils localUtils = null;
    private PicksiteAdapter picksiteAdapter = null;

    /**
     * Sent with every request; location fills only cityName, so cityId stays empty until a city is
     * picked from the list.
     */
    private String cityId = "";
    private String cityName = "";

    /**
     * Choices for the city picker, refilled from each response's regions; empty until a first load
     * succeeds.
     */
    List<IndustryBean> cityBeanList;

    /**
     * Request code 4; the result intent carries the chosen item under "picksite" with RESULT_OK.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PickSiteActivity.class);
        context.startActivityForResult(intent, 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_site);
        ButterKnife.bind(this);
        // initData creates the adapter before initEvent attaches to it and before a location fix
        // can reach loadData.
        initView();
        initData();
        initEvent();
        getLocal();
    }

    private void initView() {
        setTitle("选择自提点");

        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.addItemDecoration(Divider.builder()
                .height(1)
                .color(getResources().getColor(R.color.f2))
                .build());
    }

    private void initData() {
        picksiteAdapter = new PicksiteAdapter();
        listContent.setAdapter(picksiteAdapter);
        cityBeanList = new ArrayList<>();
    }

    private void initEvent() {
        picksiteAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent();
                // The tapped site is returned as an extra and the screen closes;
                // PerfectItemClickListener filters double taps.
                intent.putExtra("picksite", picksiteAdapter.getItem(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }



    @OnClick({R.id.tv_city, R.id.tv_search})
    public void onViewClicked(View view) {
        // Returns early when AntiShake.check flags this id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_city:

                popSelCity();
                break;
            case R.id.tv_search:
                // Cleared first because loadData appends; without it, new results would follow the
                // old ones.
                picksiteAdapter.getData().clear();
                picksiteAdapter.notifyDataSetChanged();
                loadData();
                break;
        }
    }


    private void popSelCity() {

        // Guards against a null list; the picker then offers whatever regions the last load
        // supplied.
        if (cityBeanList == null) {
            cityBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, cityBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean selectedItem) {
                // Picking replaces both id and name, so the next request filters by the chosen
                // region.
                cityId = selectedItem.getId();
                cityName = selectedItem.getName();
                tvCity.setText(selectedItem.getName());
                picksiteAdapter.getData().clear();
                picksiteAdapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    /**
     * 获取定位信息
     **/
    private void getLocal() {

        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only a non-null location with error code 0 is used; other callbacks change
                // nothing.
                if (location != null) {

                    if (location.getErrorCode() == 0) {
                        // Coordinates go into the static LocalUtils.latLng array, which loadData
                        // reads instead of this location object.
                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();
                        localUtils.stopLocation();
                        cityName = location.getCity();
                        tvCity.setText(cityName);
                        loadData();
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * 加载自提点数据
     */
    private void loadData() {

        // Coordinates are sent as strings built by concatenation, so 31.2 becomes "31.2".
        addSubscription(OrderOutServer.Builder.getServer()
                .getPickSite("" + LocalUtils.latLng[0], "" + LocalUtils.latLng[1],
                        TextViewUtils.getText(etSearchContent),
                        cityId, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PicksiteBean>() {
                    @Override
                    public void handleSuccess(PicksiteBean data) {
                        // Regions are copied into IndustryBean id and name pairs, the type the
                        // single picker takes.
                        cityBeanList.clear();
                        for (int i = 0; i < data.getRegion().size(); i++) {
                            IndustryBean bean = new IndustryBean();
                            bean.setName(data.getRegion().get(i).getName());
                            bean.setId(data.getRegion().get(i).getId());
                            cityBeanList.add(bean);
                        }
                        picksiteBean = data;
                        picksiteAdapter.addData(data.getPicksiteList());
                    }

                    @Override
                    public void handleFail(String errMsg) {
                        // Failures get only the base subscriber's handling, and the list stays as
                        // it was.
                        super.handleFail(errMsg);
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
