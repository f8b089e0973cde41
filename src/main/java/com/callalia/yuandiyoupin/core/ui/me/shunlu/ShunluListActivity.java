/*
 * Shows the routes for one origin and destination pair. The static start method puts "froms" and
 * "tos" into the Intent, and onCreate reads them back. onCreate then sets up a vertical list
 * backed by a GetRouteAdapter, requests matching routes from the cargo-out server and appends
 * whatever rows come back. Tapping a row whose status is "0" only shows that row's status text in
 * a toast. Any other status opens ShunLuGoodsActivity with the row's own froms and tos. The
 * adapter is created before initdata and initlistener run, because both of them use it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.GetRouteBean;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShunluListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * The extra keys "froms" and "tos" must match the keys onCreate reads, or the route query goes
     * out with null values.
     */
    public static void start(Context context, String froms,String tos) {
        Intent starter = new Intent(context, ShunluListActivity.class);
        starter.putExtra("froms", froms);
        starter.putExtra("tos", tos);
        context.startActivity(starter);
    }

    private String froms;
    private String tos;
    private GetRouteAdapter getRouteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shunlu_list);
        ButterKnife.bind(this);

        // These are null when the activity is launched without start, and they are then put into
        // the request map as they are.
        froms = getIntent().getStringExtra("froms");
        tos = getIntent().getStringExtra("tos");

        setTitle("顺路路线");

        listContent.setLayoutManager(new LinearLayoutManager(this));
        getRouteAdapter = new GetRouteAdapter();
        listContent.setAdapter(getRouteAdapter);
        initdata();
        initlistener();
    }

    private void initlistener() {
        getRouteAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A status of "0" marks a route that cannot be opened, so only its Chinese status
                // text is shown; every other status value navigates.
                if (getRouteAdapter.getItem(position).getStatus().equals("0")){
                    ToastUtils.showShort(getRouteAdapter.getItem(position).getStatus_cn());
                }else{
                    // The next screen gets the tapped route's froms and tos, which can differ from
                    // the values this list was queried with.
                    ShunLuGoodsActivity.start(mContext, getRouteAdapter.getItem(position).getFroms(),getRouteAdapter.getItem(position).getTos());
                }

            }
        });
    }

    private void initdata() {
        Map<String, String> param = new HashMap<>(6);
        param.put("froms", froms);
        param.put("tos", tos);


        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the adapter is only touched from the UI thread; the subscription is handed to
        // BaseActivity through addSubscription.
        addSubscription(CargooutServer.Builder.getServer().getRoute(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<GetRouteBean>() {
                    @Override
                    public void handleSuccess(List<GetRouteBean> data) {
                        // initdata runs once, from onCreate, so this appends to an empty adapter
                        // and the list ends up holding exactly the server's rows.
                        getRouteAdapter.addData(data);
                    }
                })
        );

    }

}
