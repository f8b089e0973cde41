package com.callalia.yuandiyoupin.core.ui.me.yhgorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.orderout.NewOrderListBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.YhgOrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.mygoods.MyGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Paged list of orders filtered by the status, identity and type passed as arguments. Each row can
 * be refused, confirmed, cancelled or used to dial the other party.
 */
public class YhgOrderListFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;

    YhgOrderAdapter yhgOrderAdapter = null;
    private int page = 1;
    private int status;
    private String identity;
    private String type;

    /**
     * Arguments go into the Bundle so they survive fragment recreation. initView reads them back
     * under the same keys.
     */
    public static YhgOrderListFragment newInstance(int status,String identity,String type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("identity", identity);
        args.putString("type", type);
        YhgOrderListFragment fragment = new YhgOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. initView reads the arguments loadList sends and sets the layout manager.
        // initData creates the adapter that loadList fills and initEvent attaches listeners to.
        initView();
        initData();
        loadList();
        initEvent();
    }

    private void initView() {
        status = getArguments().getInt("status");
        identity = getArguments().getString("identity");
        type = getArguments().getString("type");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        yhgOrderAdapter = new YhgOrderAdapter();
        listContent.setAdapter(yhgOrderAdapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the current items and restarts at page 1, so the first page is not
                // appended after stale rows.
                yhgOrderAdapter.getData().clear();
                yhgOrderAdapter.notifyDataSetChanged();
                page = 1;
                loadList();
            }
        });
        yhgOrderAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                // Only items whose type is "0" open the detail screen. Tapping any other item does
                // nothing.
                if (yhgOrderAdapter.getItem(position).getType().equals("0")) {
                    MyGoodsInfoActivity.start(mContext, yhgOrderAdapter.getItem(position).getIdentity(), yhgOrderAdapter.getItem(position).getId());
                }

            }


        });
        yhgOrderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is taken now, so a confirm acts on this order even if the list reloads
                // or loses a row while the dialog is open.
                final NewOrderListBean.ListBean item = yhgOrderAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_refuse://拒绝
                        new ZQAlertView(mContext)
                                .setText("拒绝后平台将审核该订单，您确定拒绝订单吗？")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        refuse_new_order(item);
                                    }
                                }).show();
                        break;
                    case R.id.tv_confirm://确认
                        new ZQAlertView(mContext)
                                .setText("对方确认后将退还信誉金，您确定确认订单吗？确认后请勿反复重复确认")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        confirm_new_order(item);
                                    }
                                }).show();
                        break;
                    case R.id.tv_cancel://取消
                        new ZQAlertView(mContext)
                                .setText("取消后一定时间内退还押金，您确定取消订单吗？")
                                .setOkListener(new OnOkListener() {

                                    @Override
                                    public void onOk() {
                                        cancel_new_order(item);
                                    }
                                }).show();
                        break;
                    case R.id.tv_call_phone:
                        new ZQAlertView(mContext)
                                .setText("是否拨打电话？")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        toCall(item);
                                    }
                                }).show();
                        break;
                    default:
                        break;
                }

            }
        });
        /**
         * 刷新数据
         */
        addSubscription(RxBus.getDefault().toObservable(3, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        yhgOrderAdapter.getData().clear();
                        yhgOrderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadList();
                    }
                }));
    }

    private void toCall(NewOrderListBean.ListBean item) {
        // Identity "0" dials the seller's phone and anything else dials the buyer's. ACTION_DIAL
        // only opens the dialer with the number filled in, so no call is placed without the user.
        if (item.getIdentity().equals("0")) {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.getSell_phone()));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.getBuy_phone()));
            startActivity(intent);
        }
    }

    /**
     * Refuse sends identity and id. Confirm sends the same two, while cancel sends only id.
     */
    private void refuse_new_order(NewOrderListBean.ListBean item) {
        Map<String, String> map = new HashMap<>(10);
        map.put("identity", item.getIdentity());
        map.put("id", item.getId());
        addSubscription(OrderInServer.Builder.getServer().refuse_new_order(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(refrensh) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Removing the row gives immediate feedback. The event posted next then
                        // triggers a full reload from page 1.
                        yhgOrderAdapter.remove(item);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("拒绝成功！");
                    }
                }));
    }

    private void confirm_new_order(NewOrderListBean.ListBean item) {
        Map<String, String> map = new HashMap<>(10);
        map.put("id", item.getId());
        map.put("identity", item.getIdentity());
        addSubscription(OrderInServer.Builder.getServer().confirm_new_order(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(refrensh) {
                    @Override
                    public void handleSuccess(Object o) {
                        yhgOrderAdapter.remove(item);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                }));
    }

    private void cancel_new_order(NewOrderListBean.ListBean item) {
        Map<String, String> map = new HashMap<>(10);
        map.put("id", item.getId());

        addSubscription(OrderInServer.Builder.getServer().cancel_new_order(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(refrensh) {
                    @Override
                    public void handleSuccess(Object o) {
                        yhgOrderAdapter.remove(item);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }
                }));
    }


    /**
     * Each call fetches the current page and appends it. For example, after pages 1 and 2 load,
     * page is 3 for the next load-more.
     */
    private void loadList() {

        Map<String, String> map = new HashMap<>(10);
        map.put("by_user_id", UserInfo.getInstance().getUserId());
        map.put("identity", identity);
        map.put("type", type);
        // Status is sent as its decimal string, for example 2 becomes "2".
        map.put("status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        addSubscription(OrderOutServer.Builder.getServer().newOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NewOrderListBean>(refrensh) {
                    @Override
                    public void handleSuccess(NewOrderListBean bean) {
                        yhgOrderAdapter.addData(bean.getList());
                        // Page advances only on success, so a failed request retries the same page
                        // on the next load-more.
                        page++;
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, in case an opened screen changed what they show.
        yhgOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets listContent and refrensh to null. Nothing may touch them after this
        // point.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_yhg_order_list;
    }
}
