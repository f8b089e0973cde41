/*
 * Lists the user's orders under six tabs and pages through the server with pull-to-refresh and
 * load-more. A tab click, the starting "n" extra and a bus event with code 3 each set page to 1
 * and call loadData. loadData calls refundList for status 6 and orderList for any other status. A
 * response is dropped if the tab changed while its request was running. Page 1 replaces the rows
 * and later pages append to them. Each goods row of a paid order gets an after-sale link that
 * opens AfterSaleActivity for that goods id.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的订单：-1 全部，1~4 按状态（待付款、待发货、待收货、待评价），6 售后
 */
public class OrderActivity extends BaseActivity {

    /**
     * TAB_IDS and TAB_STATUS are parallel arrays: the view at index i selects status
     * TAB_STATUS[i], so both must keep the same length and order.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4, R.id.tv_tab_6};
    private static final int[] TAB_STATUS = {-1, 1, 2, 3, 4, 6};

    private SmartRefreshLayout refresh;
    private OrderAdapter orderAdapter;
    /**
     * Status of the selected tab. loadData reads it to choose the request, and the response
     * handler reads it to spot results from an earlier tab.
     */
    private int status;
    /**
     * 1-based page to request next. onLoadMore raises it before loading, so the first load-more
     * asks for page 2.
     */
    private int page = 1;

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("n", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setTitle("我的订单");

        refresh = findViewById(R.id.refresh);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);

        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied into a final local so that each listener keeps its own status instead of
            // reading the loop index.
            final int tabStatus = TAB_STATUS[i];
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tabStatus);
                }
            });
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 makes the response replace the list instead of
                // appending to it.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        // 售后提交成功后（AfterSaleActivity 发出 3）重新加载
        addSubscription(RxBus.getDefault().toObservable(3, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Reloads page 1 of whichever tab is selected now.
                page = 1;
                loadData();
            }
        }));
        // The status comes from start() and is -1 (the all tab) when the extra is missing. A value
        // that is not in TAB_STATUS selects no tab view but still loads with that status.
        selectTab(getIntent().getIntExtra("n", -1));
    }

    private void selectTab(int tabStatus) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Only the tab whose status matches is marked selected, and every other tab is
            // cleared.
            findViewById(TAB_IDS[i]).setSelected(TAB_STATUS[i] == tabStatus);
        }
        status = tabStatus;
        page = 1;
        // Clears the previous tab's rows at once so that they are not shown while the new request
        // runs.
        orderAdapter.setList(null);
        loadData();
    }

    private void loadData() {
        // For example, status 2 on page 1 calls orderList("1", 2), while status 6 calls
        // refundList("1"), which takes no status.
        Observable<BaseObjResult<OrderResultBean>> call = status == 6
                ? OrderOutServer.Builder.getServer().refundList(String.valueOf(page))
                : OrderOutServer.Builder.getServer().orderList(String.valueOf(page), status);
        // Status and page are captured when the request is made, because both fields can change
        // before the response comes back.
        final int loadedStatus = status;
        final int loadedPage = page;
        addSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refresh) {
                    @Override
                    public void handleSuccess(OrderResultBean data) {
                        // 切换页签后才回来的旧结果不要
                        if (loadedStatus != status) {
                            return;
                        }
                        // Uses the captured page, not the field, so a page-1 response still
                        // replaces the list even if a load-more raised page in the meantime.
                        if (loadedPage == 1) {
                            orderAdapter.setList(data.getList());
                        } else {
                            orderAdapter.addData(data.getList());
                        }
                    }
                }));
    }

    /**
     * Binds one order per row: its number, status text and total, plus one inflated row per goods
     * item inside ll_goods.
     */
    static class OrderAdapter extends BaseQuickAdapter<OrderResultBean.ListBean, BaseViewHolder> {

        OrderAdapter() {
            super(R.layout.item_list_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderResultBean.ListBean item) {
            helper.setText(R.id.tv_order_number, "订单号：" + item.getOrder_number());
            helper.setText(R.id.tv_status_cn, item.getStatus_cn());
            helper.setText(R.id.tv_total_money, "合计：¥" + item.getTotal_money());
            // 已付款、未在售后中的订单，每件商品都可申请售后
            boolean afterSale = "2".equals(item.getStatus()) || "3".equals(item.getStatus()) || "4".equals(item.getStatus());
            LinearLayout llGoods = helper.getView(R.id.ll_goods);
            // Rows are recycled, so the goods rows from an earlier order are removed first.
            // Without this, a reused row would pile up goods from other orders.
            llGoods.removeAllViews();
            for (final OrderResultBean.GoodsBean goods : item.getGoods()) {
                // Inflated with attachToRoot false so the layout params come from ll_goods, and
                // the row is added later with addView.
                View row = LayoutInflater.from(getContext()).inflate(R.layout.item_list_order_goods, llGoods, false);
                ImageLoadUitls.loadImage(row.findViewById(R.id.iv_goods_img), goods.getGoods_thumb());
                ((TextView) row.findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
                ((TextView) row.findViewById(R.id.tv_price)).setText("¥" + goods.getGoods_price() + " ×" + goods.getGoods_num());
                View tvAfterSale = row.findViewById(R.id.tv_after_sale);
                // Only order status strings "2", "3" and "4" show the link. Any other status, or a
                // null one, hides it.
                tvAfterSale.setVisibility(afterSale ? View.VISIBLE : View.GONE);
                tvAfterSale.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // `goods` is final per loop pass, so each link opens its own goods id.
                        AfterSaleActivity.start(getContext(), goods.getId());
                    }
                });
                llGoods.addView(row);
            }
        }
    }
}
