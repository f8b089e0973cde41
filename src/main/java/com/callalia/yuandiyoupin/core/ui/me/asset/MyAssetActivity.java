/*
 * Lists asset history entries for a type carried in the launch intent. start() puts the type into
 * the intent, and onCreate reads it back, picks the title and attaches a MyAssetAdapter to the
 * RecyclerView. onCreate then asks UserOutServer for the matching assetList and hands the result
 * list to the adapter. The request subscription is passed to addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyAssetAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资产明细：0 余额，1 积分
 */
public class MyAssetActivity extends BaseActivity {

    private MyAssetAdapter myAssetAdapter;

    /**
     * The int is stored under the "type" extra key, which onCreate reads; the class doc gives 0
     * for 余额 and 1 for 积分.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, MyAssetActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_asset);
        // A missing extra falls back to 0, so the page shows 余额明细; any value other than 0, not
        // just 1, shows 积分明细.
        int type = getIntent().getIntExtra("type", 0);
        setTitle(type == 0 ? "余额明细" : "积分明细");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        myAssetAdapter = new MyAssetAdapter();
        listContent.setAdapter(myAssetAdapter);

        // The server receives the type as text, so 1 is sent as "1". The call runs on the io
        // scheduler and is observed on the main thread, so handleSuccess may update the adapter
        // directly.
        addSubscription(UserOutServer.Builder.getServer().assetList(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(mContext) {
                    @Override
                    public void handleSuccess(ZiChanBean data) {
                        // Each successful reply replaces the adapter's list with data.getList().
                        myAssetAdapter.setList(data.getList());
                    }
                }));
    }
}
