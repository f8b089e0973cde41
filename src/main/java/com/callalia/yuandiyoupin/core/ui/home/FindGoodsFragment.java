/*
 * Shows a searchable, paged list of cargo entries near the device. Once the fragment's view is
 * bound, location is requested, and the first good fix is written into LocalUtils' static arrays
 * and triggers the first page load. That request sends those coordinates, the page number and the
 * search text. The page counter advances only on a successful response. A search, a
 * pull-to-refresh or a returned city resets it to 1 and empties the adapter before reloading,
 * while load-more requests the current page. Item taps open the detail screen, and the add button
 * opens GoodsAddActivity.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.FindGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.http.server.NearOutServer;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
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
 * @describe 找货
 */
public class FindGoodsFragment extends BaseFragment {
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cv_search)
    RelativeLayout cvSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Holds the result of ButterKnife.bind; onDestroyView releases it.
     */
    Unbinder unbinder;
    private FindGoodsAdapter cargoAdapter;
    private String District_name = "";
    private NearIndexResultBean nearIndexResultBean;
    private LocalUtils localUtils = null;
    /**
     * The next page to request, starting at 1. Only loadCargoList's success handler increments it,
     * so after a failed request a retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Set from the cityBean extra in onActivityResult.
     */
    private String cityId = "";
    private String name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the root view. Binding it here fills the @BindView fields before
        // onActivityCreated uses them.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initEvent, because initEvent registers a listener on
        // cargoAdapter, which initData creates.
        initViews();

        initData();

        initEvent();
        // getLocal runs after initEvent, so the adapter and its listeners already exist when the
        // first location fix calls loadCargoList. loadNearAd runs independently of the fix.
        getLocal();
        loadNearAd();
    }

    private void getLocal() {
        // A new LocalUtils is made for each view and kept in a field, so onDestroyView can destroy
        // it.
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a non-zero error code is ignored and stopLocation is not
                // called, so no list loads until a fix comes back with error code 0.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Results go into static arrays on LocalUtils. loadCargoList reads its
                        // coordinates from latLng.
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();

                        // Stopping after the first good fix makes the lookup one-shot, so
                        // loadCargoList fires once from here rather than on every update.
                        localUtils.stopLocation();
                        District_name = aMapLocation.getDistrict();
                        loadCargoList();
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    private void initData() {
        cargoAdapter = new FindGoodsAdapter();
        listContent.setAdapter(cargoAdapter);
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(lyTop);
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initEvent() {
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the IME search action is consumed, by returning true. Any other action returns
            // false, so the editor's default handling still runs.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // loadCargoList appends to the adapter, so a new search must restart at page 1
                    // and clear the old rows first. Without the clear, new results would follow
                    // the old ones.
                    page = 1;
                    cargoAdapter.getData().clear();
                    cargoAdapter.notifyDataSetChanged();
                    loadCargoList();
                    return true;
                }
                return false;
            }
        });
        ivAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(GoodsAddActivity.class);
            }
        });
        cargoAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail needs the row's id and type ("0", cargo), as HomeFragment's rows pass.
                FindGoodsInfoActivity.start(mContext, String.valueOf(cargoAdapter.getItem(position).getId()), "0");
            }
        });
        // One listener serves both gestures. Refresh also reloads the nearby index data, while
        // load-more only fetches the next page of the list.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                cargoAdapter.getData().clear();
                cargoAdapter.notifyDataSetChanged();
                loadNearAd();
                loadCargoList();
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_find_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that carries an Intent is handled. The cityBean extra is read as
        // CityData and its id stored, then the list restarts from page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                CityData cityBean = (CityData) data.getSerializableExtra("cityBean");
                cityId = cityBean.getId();
                page = 1;
                cargoAdapter.getData().clear();
                cargoAdapter.notifyDataSetChanged();
                loadCargoList();
            }
        }
    }

    private void loadCargoList() {
        // page is sent as a string, latitude and longitude come from indexes 0 and 1 of the static
        // LocalUtils.latLng, and name is the current search text, which is empty when nothing is
        // typed.
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("name", etName.getText().toString());
        // Registered through addSubscription. The call runs on the io scheduler, and the result is
        // handled on the main thread, where the adapter can be changed.
        addSubscription(CargooutServer.Builder.getServer().cargoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                    @Override
                    public void handleSuccess(CargoListBean bean) {
                        // addData appends this page's rows, then page++ points at the next page.
                        // For example, after page 1 loads, page becomes 2 and the next load-more
                        // asks for page 2.
                        cargoAdapter.addData(bean.getList());
                        page++;
                    }
                }));
    }

    /**
     * Fetches the nearby index data and keeps it in nearIndexResultBean through setViewData; the
     * cargo list request does not use it.
     */
    private void loadNearAd() {
        addSubscription(NearOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearIndexResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(NearIndexResultBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(NearIndexResultBean bean) {
        this.nearIndexResultBean = bean;
    }

    private void loadMoreData() {
        // page already points at the next page after each successful load
        loadCargoList();
    }

    /**
     * Does the same reset as onRefresh, but requests the list before the index data.
     */
    private void refreshData() {
        cargoAdapter.getData().clear();
        cargoAdapter.notifyDataSetChanged();
        page = 1;
        loadCargoList();
        loadNearAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (localUtils != null) localUtils.destroyLocation();
    }
}
