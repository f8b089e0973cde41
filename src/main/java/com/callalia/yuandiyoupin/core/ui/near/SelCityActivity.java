/*
 * Builds a flat list of cities from a bundled JSON resource, shows it as a vertical list and
 * returns the tapped city through setResult. It is started with startActivityForResult, so the
 * caller should check REQUEST_CODE in onActivityResult and then read the "city" and "cityBean"
 * extras.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：点一个城市，以 RESULT_OK 返回 "city"（城市名）和 "cityBean"（CityData）。
 */
public class SelCityActivity extends BaseActivity {

    /**
     * Request code that the caller compares against in onActivityResult.
     */
    public static final int REQUEST_CODE = 100;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelCityActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_city);
        setTitle("选择城市");

        // 城市取自地区数据 res/raw/area.json（省 → cities → areaName）；数据里没有地区代码，id 用城市名
        List<CityData> cities = new ArrayList<>();
        // try-with-resources closes the reader even if reading fails. UTF-8 is set explicitly so
        // that the Chinese names do not depend on the platform's default charset.
        try (Reader r = new InputStreamReader(getResources().openRawResource(R.raw.area), "UTF-8")) {
            // The expected shape is an array of provinces, each holding a "cities" array whose
            // items carry "areaName". Provinces are flattened away, so the list holds cities only,
            // in file order.
            for (JsonElement province : new JsonParser().parse(r).getAsJsonArray()) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                    String name = city.getAsJsonObject().get("areaName").getAsString();
                    cities.add(new CityData(name, name));
                }
            }
        } catch (IOException e) {
            // On an IOException the list keeps whatever cities were added before the error,
            // possibly none, and the screen still opens.
            ToastUtils.showShortSafe("数据初始化失败");
        }
        final BaseQuickAdapter<CityData, BaseViewHolder> adapter =
                new BaseQuickAdapter<CityData, BaseViewHolder>(R.layout.item_sel_city, cities) {
                    @Override
                    protected void convert(BaseViewHolder helper, CityData item) {
                        helper.setText(R.id.tv_city, item.getName());
                    }
                };
        RecyclerView listCity = findViewById(R.id.list_city);
        listCity.setLayoutManager(new LinearLayoutManager(this));
        listCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                CityData city = adapter.getItem(position);
                // CityData travels as an extra, so it must be Serializable or Parcelable for this
                // putExtra call to compile.
                setResult(RESULT_OK, new Intent().putExtra("city", city.getName()).putExtra("cityBean", city));
                finish();
            }
        });
    }
}
