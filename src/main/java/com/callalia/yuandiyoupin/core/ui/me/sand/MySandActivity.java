/*
 * Lists the current user's sand and building-material listings in a paged list with
 * pull-to-refresh, and lets the user take a listing down or pay to put it back up. The paging
 * state lives in page: each successful load appends one page of items and advances it. onResume,
 * pull-to-refresh and a confirmed take-down all reset page to 1, clear the adapter and load again.
 * The status button on each row checks the item's status and either takes the listing down through
 * down_edit or opens the payment screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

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
import com.callalia.yuandiyoupin.core.oldadapter.sandbuy.MySangListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.http.server.SandinServer;
import com.callalia.yuandiyoupin.http.server.SandoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//我的沙石建材
public class MySandActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MySangListAdapter sangListAdapter;

    /**
     * This is the next page to request. It starts at 1 and grows only after a successful load, so
     * after a failed request the next load-more asks for the same number again.
     */
    private int page = 1;
    private LocalUtils localUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sand);
        ButterKnife.bind(this);
        // initData must run before initEvent, because initEvent attaches a listener to the adapter
        // that initData creates. Nothing is loaded here, since onResume runs after onCreate and
        // does the first load.
        initview();
        initData();
        initEvent();
    }

    private void initData() {

        sangListAdapter = new MySangListAdapter();
        listContent.setAdapter(sangListAdapter);
    }

    private void initview() {
        setTitle("我的沙石建材");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initEvent() {


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadsandList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                sangListAdapter.getData().clear();
                sangListAdapter.notifyDataSetChanged();
                loadsandList();
            }
        });
        sangListAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                if (view.getId() == R.id.tv_edit_status) {
                    // The id is read at click time and captured, so the dialog acts on the item
                    // that was tapped even if the list reloads while the dialog is open.
                    final String id = sangListAdapter.getItem(position).getId();
                    // Status "1" counts as listed: the user confirms taking it down and is warned
                    // that relisting needs a management fee. Any other status leads to a prompt to
                    // pay that fee.
                    if (sangListAdapter.getItem(position).getStatus().equals("1")) {
                        new ZQAlertView(mContext).setText("您确定要下架吗？再次上架需要交纳管理费")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        down_edit(id);
                                    }
                                }).show();
                    } else {
                        new ZQAlertView(mContext).setText("请缴纳上架管理费")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // Opens the payment screen for this item. When the user
                                        // comes back, onResume reloads the list from page 1.
                                        NewPayOrderActivity.start(mContext, "1", "1", id, "1", "0");
                                    }
                                }).show();
                    }
                }
            }
        });

    }

    private void down_edit(String id) {
        Map<String, String> map = new HashMap<>(6);

        map.put("page", String.valueOf(page));
        map.put("id", id);
        addSubscription(SandinServer.Builder.getServer().down_edit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(refresh) {

                    @Override
                    public void handleSuccess(String data) {
                        new ZQAlertView(mContext).setText("下架成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // After the user acknowledges the success message, the
                                        // list is fetched again from the start.
                                        page = 1;
                                        sangListAdapter.getData().clear();
                                        sangListAdapter.notifyDataSetChanged();
                                        loadsandList();
                                    }
                                }).show();
                    }

                    // A failure is shown and leaves the list as it is.
                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                })
        );
    }


    private void loadsandList() {
        Map<String, String> map = new HashMap<>(6);
        // Requests the page held in page, filtered by the logged-in user's id.
        map.put("page", String.valueOf(page));
        map.put("by_user_id", UserInfo.getInstance().getUserId());
        addSubscription(SandoutServer.Builder.getServer().sandList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CargoListBean>(refresh) {

                    @Override
                    public void handleSuccess(CargoListBean data) {

                        // Items are appended, not replaced, so any caller that wants a fresh list
                        // must clear the adapter and reset page first. For example, after the
                        // first load page is 2, so the next load-more asks for page 2 and then
                        // moves page to 3.
                        sangListAdapter.addData(data.getList());
                        page++;
                    }

                })
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on every return to this screen, for example from the
        // payment screen, so the list always starts over from page 1.
        page = 1;
        sangListAdapter.getData().clear();
        sangListAdapter.notifyDataSetChanged();
        loadsandList();
    }
}
