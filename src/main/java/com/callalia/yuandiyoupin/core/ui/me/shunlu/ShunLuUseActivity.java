/*
 * Lists the user's saved routes and lets the user open, delete or add one. Each resume clears the
 * list and fetches all routes again, which also picks up a route saved in ShunLuCenterActivity.
 * Tapping a route opens ShunluListActivity with its start and end area names; tapping its delete
 * child asks for confirmation and then calls del_route, which on success reloads the list and
 * shows a toast. The add button opens ShunLuCenterActivity.
 */
package com.callalia.yuandiyoupin.core.ui.me.shunlu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.AllRouteBean;
import com.callalia.yuandiyoupin.http.server.CargoinServer;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShunLuUseActivity extends BaseActivity {


    @BindView(R.id.listcontent)
    RecyclerView listContent;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private GetAllRouteAdapter getAllRouteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shun_lu_use);
        ButterKnife.bind(this);

        // initview creates the adapter that initlistener attaches handlers to, so it must run
        // first.
        initview();
        initlistener();
    }

    /**
     * Fetches every route on an io thread and appends them on the main thread; it never clears, so
     * each caller empties the list first.
     */
    private void initdata() {
        addSubscription(CargooutServer.Builder.getServer().get_all_route()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<AllRouteBean>() {
                    @Override
                    public void handleSuccess(List<AllRouteBean> allRouteBeans) {

                        getAllRouteAdapter.addData(allRouteBeans);
                    }
                }));
    }

    private void initlistener() {
        getAllRouteAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Area names, not ids, are passed to the next screen.
                ShunluListActivity.start(mContext,getAllRouteAdapter.getItem(position).getStart_area_str(),getAllRouteAdapter.getItem(position).getEnd_area_str());
            }
        });
        getAllRouteAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The route's id is taken now, so a confirm deletes this route even if the list
                // reloads while the dialog is open.
                final String id = getAllRouteAdapter.getItem(position).getId();
                // Only the child with id delete is handled; clicks on other children do nothing.
                switch (view.getId()) {
                    case R.id.delete:
                        new ZQAlertView(mContext)
                                .setText("是否删除此路线？")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        del_route(id);
                                    }
                                })
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });

        btnAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(ShunLuCenterActivity.class);
            }
        });

    }

    /**
     * Sends the route id to the server; the list changes only once the server reports success.
     */
    private void del_route(String id) {
        Map<String,String> map = new HashMap<>(10);
        map.put("id",id);
        addSubscription(CargoinServer.Builder.getServer().del_route(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object o) {
                        // Clearing before initdata keeps the remaining routes from being listed
                        // twice after the reload.
                        getAllRouteAdapter.getData().clear();
                        getAllRouteAdapter.notifyDataSetChanged();
                        initdata();
                        ToastUtils.showShortSafe("删除成功！");
                    }
                }));
    }

    private void initview() {
        setTitle("顺路大厅");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        getAllRouteAdapter = new GetAllRouteAdapter();
        listContent.setAdapter(getAllRouteAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first because initdata appends; without it each return to this screen would list
        // the routes again below the old ones.
        getAllRouteAdapter.getData().clear();
        getAllRouteAdapter.notifyDataSetChanged();
        initdata();
    }
}
