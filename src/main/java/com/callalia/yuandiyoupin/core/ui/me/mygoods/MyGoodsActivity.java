/*
 * Shows the current user's own cargo listings as a paged list and lets the user take a listed item
 * down or start a payment for one whose status is not "1". loadcargoList requests one page for the
 * user id and appends it. Three paths reset the page counter to 1 and empty the adapter before
 * loading: onResume, pull-to-refresh and a confirmed take-down. The first load comes from
 * onResume, not onCreate, so the list is rebuilt each time the screen returns to the foreground.
 * onCreate must create the adapter before initEvent attaches listeners to it.
 */
package com.callalia.yuandiyoupin.core.ui.me.mygoods;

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
import com.callalia.yuandiyoupin.core.oldadapter.goods.MyGoodsListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.CargoinServer;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGoodsActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Next page to request, starting at 1. It advances only in handleSuccess, so after a failed
     * load the next load-more asks for the same page again.
     */
    private int page = 1;
    private MyGoodsListAdapter myGoodsListAdapter;
    private LocalUtils localUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods);
        ButterKnife.bind(this);
        initview();
        initData();
        initEvent();

    }

    /**
     * Appends rather than replaces, so callers that want a fresh list must reset page and clear
     * the adapter first. Example: after onResume loads page 1, page is 2 and the first load-more
     * fetches page 2.
     */
    private void loadcargoList() {
        Map<String, String> requestParams = new HashMap<>(10);
        requestParams.put("page", String.valueOf(page));
        requestParams.put("by_user_id", UserInfo.getInstance().getUserId());
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the adapter may be changed.
        addSubscription(CargooutServer.Builder.getServer().cargoList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {
                    @Override
                    public void handleSuccess(CargoListBean cargoListBean) {
                        myGoodsListAdapter.addData(cargoListBean.getList());
                        page++;
                    }
                }));
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadcargoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears and notifies before requesting, so the old rows vanish at once and the
                // reply is appended to an empty list.
                page = 1;
                myGoodsListAdapter.getData().clear();
                myGoodsListAdapter.notifyDataSetChanged();
                loadcargoList();
            }
        });
        myGoodsListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row is a cargo listing: it opens the cargo's own detail (type "0"), as the
                // cargo lists elsewhere do; MyGoodsInfoActivity is an order's detail.
                FindGoodsInfoActivity.start(mContext, myGoodsListAdapter.getItem(position).getId(), "0");
            }
        });
        myGoodsListAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_edit_status) {
                    // The id is read now into a final local so the dialog callback uses this row's
                    // id even if the list is reloaded before the user confirms.
                    final String id = myGoodsListAdapter.getItem(position).getId();
                    // Status "1" gets a take-down confirmation, whose text warns that listing
                    // again requires a management fee. Any other status gets a prompt to pay a
                    // penalty, and confirming it opens the payment screen for this id.
                    if (myGoodsListAdapter.getItem(position).getStatus().equals("1")) {
                        new ZQAlertView(mContext)
                                .setText("您确定要下架吗？再次上架需要交纳管理费")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        down_edit(id);
                                    }
                                }).show();

                    } else {
                        new ZQAlertView(mContext).setText("请缴纳违约金")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        NewPayOrderActivity.start(mContext, "3",
                                                "0", id, "3", "0");
                                    }
                                }).show();
                    }

                }
            }
        });
    }

    /**
     * Takes down the listing with the given id, sending the current page along with it. On success
     * a dialog appears, and the list is reset to page 1 and reloaded only when the user presses
     * OK.
     */
    private void down_edit(String pid) {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("id", pid);
        addSubscription(CargoinServer.Builder.getServer().down_edit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(refresh) {
                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }

                    @Override
                    public void handleSuccess(String o) {
                        new ZQAlertView(mContext).setText("下架成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                page = 1;
                                myGoodsListAdapter.getData().clear();
                                myGoodsListAdapter.notifyDataSetChanged();
                                loadcargoList();
                            }
                        }).show();

                    }
                }));
    }

    private void initData() {

        myGoodsListAdapter = new MyGoodsListAdapter();

        listContent.setAdapter(myGoodsListAdapter);
    }

    private void initview() {
        setTitle("我的货物");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again whenever the activity returns, so each
        // return rebuilds the list from page 1; this is also the only initial load.
        page = 1;
        myGoodsListAdapter.getData().clear();
        myGoodsListAdapter.notifyDataSetChanged();
        loadcargoList();
    }


}
