/*
 * Shows a three-column grid of cities for one address type, loaded from city_option with the type
 * as its only parameter. Tapping a city posts add_selected with that city's id and the same type.
 * After a successful post it shows a toast and finishes. No result intent is set, because the
 * screen is started with plain startActivity.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.CityOptionBean;
import com.callalia.yuandiyoupin.http.server.CargoinServer;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择常用城市：type "1" 装货地址，"2" 卸货地址。列出 city_option（已选的为蓝色），
 * 点一个城市用 add_selected 加入，成功后返回顺路大厅（其 onResume 重新加载）。
 */
public class CityOptionActivity extends BaseActivity {

    public static void start(Activity activity, String type) {
        Intent starter = new Intent(activity, CityOptionActivity.class);
        starter.putExtra("type", type);
        activity.startActivity(starter);
    }

    /**
     * Address type taken from the intent. Any value other than "1" gets the unloading title. It is
     * sent unchanged with both requests.
     */
    private String type;
    private TrueCityAdapter trueCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_option);
        type = getIntent().getStringExtra("type");
        setTitle("1".equals(type) ? "选择装货地址" : "选择卸货地址");

        RecyclerView listCity = findViewById(R.id.list_city);
        listCity.setLayoutManager(new GridLayoutManager(mContext, 3));
        trueCityAdapter = new TrueCityAdapter();
        listCity.setAdapter(trueCityAdapter);
        trueCityAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position is turned into the city id, and the add request uses the
                // id, not the name.
                add_selected(trueCityAdapter.getItem(position).getId());
            }
        });
        loaddata();
    }

    private void loaddata() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", type);
        addSubscription(CargooutServer.Builder.getServer().city_option(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CityOptionBean>() {
                    @Override
                    public void handleSuccess(CityOptionBean bean) {
                        // The grid shows the response's selected_city list and replaces whatever
                        // it showed before.
                        trueCityAdapter.setList(bean.getSelected_city());
                    }
                }));
    }

    /**
     * add_selected 加入常用地址
     * city_id	地址id
     * type	地址类型 1装货地址 2卸货地址
     */
    private void add_selected(String cityId) {
        // type is the value this screen was opened with, so the city is added to the same address
        // list it was picked from.
        Map<String, String> map = new HashMap<>(4);
        map.put("city_id", cityId);
        map.put("type", type);
        addSubscription(CargoinServer.Builder.getServer().add_selected(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String s) {
                        ToastUtils.showShort("添加成功");
                        // finish is called only inside the success handler, so the screen stays
                        // open when the request fails and the user can pick again.
                        finish();
                    }
                }));
    }
}
