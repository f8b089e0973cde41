/*
 * Lets the user keep up to three loading areas and three unloading areas, shown in two
 * three-column grids, and save them together as a route. Each resume clears both grids and fetches
 * the current selections again; the fetched bean is stored and later supplies the four area
 * strings that add_route sends. Tapping an area sets the shared type field to "1" or "2" for its
 * grid, deletes that area on the server and reloads. The add icons open CityOptionActivity with
 * the same "1" or "2", and a successful route save closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.SuccessSelectedBean;
import com.callalia.yuandiyoupin.http.server.CargoinServer;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShunLuCenterActivity extends BaseActivity {


    @BindView(R.id.iv_add_froms)
    ImageView ivAddFroms;
    @BindView(R.id.list_froms)
    RecyclerView listFroms;
    @BindView(R.id.iv_add_tos)
    ImageView ivAddTos;
    @BindView(R.id.list_tos)
    RecyclerView listTos;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Adapter for the loading-area grid; its item count decides both the three-item limit and
     * whether a route may be saved.
     */
    private UploadCityAdapter uploadCityAdapter;
    private UploadTosCityAdapter uploadTosCityAdapter;

    /**
     * Last selections fetched by loaddata; null until the first fetch succeeds, and read by
     * add_route.
     */
    private SuccessSelectedBean bean;

    String FromsCity = "";
    String TosCity = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shun_lu_center);
        ButterKnife.bind(this);
        setTitle("顺路大厅");
        // initdata creates the adapters that initlistener attaches click handlers to, so it must
        // run first.
        initdata();
        initlistener();
    }

    private void initdata() {
        listFroms.setLayoutManager(new GridLayoutManager(mContext,3));
        listTos.setLayoutManager(new GridLayoutManager(mContext,3));
        uploadCityAdapter = new UploadCityAdapter();
        listFroms.setAdapter(uploadCityAdapter);

        uploadTosCityAdapter = new UploadTosCityAdapter();
        listTos.setAdapter(uploadTosCityAdapter);
    }

    private void initlistener() {

        ivAddFroms.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With three areas already in the grid a toast is shown instead of opening the
                // picker; "1" marks the loading side for CityOptionActivity.
                if(uploadCityAdapter.getData().size() == 3){
                    ToastUtils.showShort("最多选取3个装货地址");
                }else{
                    CityOptionActivity.start(ShunLuCenterActivity.this,"1");
                }
            }
        });

        ivAddTos.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same limit for the unloading grid, whose picker is opened with "2".
                if(uploadTosCityAdapter.getData().size() == 3){
                    ToastUtils.showShort("最多选取3个卸货地址");
                }else{
                    CityOptionActivity.start(ShunLuCenterActivity.this,"2");
                }

            }
        });

        uploadCityAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // type must be set before del_selected runs, because del_selected reads the field
                // rather than taking the type as an argument.
                type = "1";
                del_selected(uploadCityAdapter.getItem(position).getId());
            }
        });
        uploadTosCityAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type = "2";
                del_selected(uploadTosCityAdapter.getItem(position).getId());
            }
        });

        btnAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both grids must be non-empty; since they are filled only from a successful
                // fetch, bean is already set when add_route runs.
                if(uploadCityAdapter.getData().size() == 0){
                    ToastUtils.showShort("请选择常用装货地址");
                }else if(uploadTosCityAdapter.getData().size() == 0){
                    ToastUtils.showShort("请选择常用卸货地址");
                }else{
                    /**
                     * add_route   添加路线
                     * start_area_id_str	装货地区id
                     * start_area_str	装货地区名称
                     * end_area_id_str	卸货地区id
                     * end_area_str	卸货地区名称
                     */
                 add_route();
                }
            }
        });

    }



    /**
     * Sends the area id and name strings from the stored bean, not from the adapters, so the route
     * matches the last fetched data; on success it shows a toast and closes the screen.
     */
    private void add_route() {
        Map<String,String> map = new HashMap<>(9);
        map.put("start_area_id_str",bean.getStart_area_id_str());
        map.put("start_area_str",bean.getStart_area_str());
        map.put("end_area_id_str",bean.getEnd_area_id_str());
        map.put("end_area_str",bean.getEnd_area_str());

        addSubscription(CargoinServer.Builder.getServer().add_route(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String s) {
                        ToastUtils.showShort("添加成功");
                        finish();

                    }

                }));

    }



    /**
     * Area type for the next del_selected request: "1" from the loading grid, "2" from the
     * unloading grid.
     */
    String type = "";



    /**
     * Deletes one area on the server using the id passed in and the current type, then on success
     * reloads both grids so the remaining areas are shown.
     */
    private void del_selected(String id) {
        /*
         * del_selected 常用地址删除
         * city_id	地址id
         * type	地址类型 1装货地址 2卸货地址
         */
        Map<String,String> map = new HashMap<>(9);
        map.put("city_id",id);
        map.put("type",type);
        addSubscription(CargoinServer.Builder.getServer().del_selected(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String s) {

                        loaddatas();
                    }
                }));
    }

    /**
     * Empties both grids before fetching, because loaddata only appends; without the clear every
     * reload would list the areas twice.
     */
    private void loaddatas() {
        uploadCityAdapter.getData().clear();
        uploadCityAdapter.notifyDataSetChanged();
        uploadTosCityAdapter.getData().clear();
        uploadTosCityAdapter.notifyDataSetChanged();
        loaddata();
    }

    /**
     * Runs on first display and again on return from CityOptionActivity, so areas picked there
     * appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loaddatas();
    }

    /**
     * Fetches on an io thread and handles the result on the main thread; it stores the bean, then
     * appends its start areas to the loading grid and its end areas to the unloading grid.
     */
    private void loaddata() {
        addSubscription(CargooutServer.Builder.getServer().get_success_selected()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SuccessSelectedBean>() {
                    @Override
                    public void handleSuccess(SuccessSelectedBean successSelectedBean) {
                        bean = successSelectedBean;
                        uploadCityAdapter.addData(successSelectedBean.getStart_area());
                        uploadTosCityAdapter.addData(successSelectedBean.getEnd_area());
                    }
                }));
    }
}
