/*
 * Shows the signed-in user's ship listings in a paged, pull-to-refresh list and lets each listing
 * be taken down or paid for so it can go up again. loadData fetches one page on an io thread,
 * appends it on the main thread and advances the shared page counter. onResume, pull-to-refresh
 * and a confirmed takedown all reset page to 1 and empty the adapter before reloading, while
 * load-more just calls loadData. onCreate must create the adapter in initData before initEvent
 * registers listeners on it, and onResume then does the first load.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.oldadapter.ShipGoods.MyShipGoodsListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.http.server.ShipinServer;
import com.callalia.yuandiyoupin.http.server.ShipoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyShipActivity extends BaseActivity  {

    /**
     * Next page to request, starting at 1; it rises by one only after a successful load, so after
     * two successful loads it is 3.
     */
    private int page = 1;
    private LocalUtils localUtils = null;

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MyShipGoodsListAdapter myShipGoodsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ship);
        ButterKnife.bind(this);
        initview();
        initData();
        initEvent();
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter and dropping the shown rows first makes the reloaded page
                // 1 replace the list instead of being appended to it.
                page =1;
                myShipGoodsListAdapter.getData().clear();
                myShipGoodsListAdapter.notifyDataSetChanged();
                loadData();
            }
        });


        myShipGoodsListAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only the tv_edit_status child reacts; taps on other children are ignored.
                if (view.getId() == R.id.tv_edit_status) {
                    // id is captured as final so the dialog's OK callback can still use it after
                    // this handler returns.
                    final String    id = myShipGoodsListAdapter.getItem(position).getId();
                    // A listing whose status is "1" gets a takedown confirmation that warns of a
                    // fee to relist. Any other status leads straight to a fee prompt whose OK
                    // opens the payment screen for this id.
                    if (myShipGoodsListAdapter.getItem(position).getStatus().equals("1")){
                        new ZQAlertView(mContext) .setText("您确定要下架吗？再次上架需要交纳管理费") .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                down_edit(id);
                            }
                        }).show();
                    } else {
                        new ZQAlertView(mContext) .setText("请缴纳上架管理费") .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                NewPayOrderActivity.start(mContext, "2", "2", id, "2", "0");
                            }
                        }).show();

                    }
                }
            }
        });

    }
    private void down_edit(String id){
        Map<String, String> map = new HashMap<>(6);
        // The current page is sent along with the id in the takedown request.
        map.put("page", String.valueOf(page));
        map.put("id", id);
        addSubscription(ShipinServer.Builder.getServer()
                .down_edit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(refresh) {
                               @Override
                               public void handleSuccess(String string) {
                                   // The list is reloaded only when the user presses OK on the
                                   // success dialog, not as soon as the request succeeds.
                                   new ZQAlertView(mContext) .setText("下架成功") .setOkListener(new OnOkListener() {
                                       @Override
                                       public void onOk() {
                                           page =1;
                                           myShipGoodsListAdapter.getData().clear();
                                           myShipGoodsListAdapter.notifyDataSetChanged();
                                           loadData();
                                       }
                                   }).show();
                               }

                           })
        );
    }

    private void initview() {
        setTitle("我的船舶");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }


    private void loadData() {
        Map<String, String> map = new HashMap<>(6);
        // Page and user id are read at call time, so the page sent is whatever the last success or
        // reset left.
        map.put("page", String.valueOf(page));
        map.put("by_user_id", UserInfo.getInstance().getUserId());

        addSubscription(ShipoutServer.Builder.getServer()
                .shipList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                               @Override
                               public void handleSuccess(CargoListBean model) {

                                   // Rows are always appended, never replaced; clearing is left to
                                   // the callers that reset page.
                                   myShipGoodsListAdapter.addData(model.getList());
                                   page++;
                               }

                               // A failed load is shown and page is left unchanged, so the next
                               // load-more asks for the same page again.
                               @Override
                               public void handleFail(String errMsg) {
                                   super.handleFail(errMsg);
                               }
                           })
        );
    }


    private void initData() {
        // The adapter starts empty, and rows arrive only through loadData.
        myShipGoodsListAdapter = new MyShipGoodsListAdapter();
        listContent.setAdapter(myShipGoodsListAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since onCreate loads nothing. Because it runs on every
        // resume, it also refreshes the list after returning from the payment screen opened by the
        // fee prompt.
        page =1;
        myShipGoodsListAdapter.getData().clear();
        myShipGoodsListAdapter.notifyDataSetChanged();
        loadData();
    }
}
