/*
 * Loads one order's detail for the current shop, fills in the consignee fields and the goods list,
 * and on submit calls the delivery endpoint with the same order id and shop id. The single and
 * merge tabs only switch which panel is visible, and the request sent on submit is the same for
 * both. orderId is read once in onCreate and used by both requests, so the screen has to be
 * started with an "order_id" extra.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家发货：显示启动时给定的订单（extra "order_id"）的收货人与商品；单独发货 / 合并发货两个页签，确认后为该订单发货
 */
public class GoodsShipAcyivity extends BaseActivity {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fusj)
    TextView tvFusj;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_goods)
    RecyclerView listGoods;
    @BindView(R.id.tv_single_ship)
    TextView tvSingleShip;
    @BindView(R.id.tv_merge_ship)
    TextView tvMergeShip;
    @BindView(R.id.ll_merge_ship)
    LinearLayout llMergeShip;

    /**
     * Order id taken from the intent. It is null if the extra is missing and is passed unchanged
     * to both requests.
     */
    private String orderId;
    /**
     * Uses WaitPlaceOrderActivity's goods adapter to draw this order's goods.
     */
    private WaitPlaceOrderActivity.BuyGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_ship);
        ButterKnife.bind(this);
        setTitle("发货");

        orderId = getIntent().getStringExtra("order_id");
        // Starts with the single tab selected. The panels' starting visibility comes from the
        // layout.
        tvSingleShip.setSelected(true);
        listGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new WaitPlaceOrderActivity.BuyGoodsAdapter();
        listGoods.setAdapter(goodsAdapter);
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The submit button goes through PerfectClickListener and calls onNoDoubleClick,
                // which sends the delivery request.
                delivery();
            }
        });
        loadOrder();
    }

    private void loadOrder() {
        // The current user's shop id is sent together with the order id for the detail lookup.
        addSubscription(OrderOutServer.Builder.getServer().orderDetail(orderId, UserInfo.getInstance().getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(OrderInfoBean data) {
                        BuyInfoResultBean.AddressBean address = data.getAddress();
                        // The address can be missing, and then the name, phone and address fields
                        // keep the text from the layout.
                        if (address != null) {
                            tvName.setText(address.getName());
                            tvPhone.setText(address.getPhone());
                            tvAddress.setText(address.getAddress());
                        }
                        // Each load replaces the goods rows.
                        goodsAdapter.setList(data.getGoods());
                    }
                }));
    }

    @OnClick({R.id.tv_single_ship, R.id.tv_merge_ship, R.id.ry_fusj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_single_ship:
            case R.id.tv_merge_ship:
                // One branch handles both tabs. merge is true only for tv_merge_ship, and that
                // flag sets both tabs' selected state and both panels' visibility. For example,
                // tapping merge hides list_goods and shows ll_merge_ship.
                boolean merge = view.getId() == R.id.tv_merge_ship;
                tvSingleShip.setSelected(!merge);
                tvMergeShip.setSelected(merge);
                listGoods.setVisibility(merge ? View.GONE : View.VISIBLE);
                llMergeShip.setVisibility(merge ? View.VISIBLE : View.GONE);
                break;
            // ry_fusj：发货接口只收订单与店铺，快递公司不上传，该行不显示
        }
    }

    private void delivery() {
        // Sends the same order id and shop id that the detail lookup used.
        addSubscription(OrderInServer.Builder.getServer().akeNumDelivery(orderId, UserInfo.getInstance().getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        ToastUtils.showShortSafe("发货成功");
                        // finish is called only after a successful delivery, so the screen stays
                        // open when the request fails.
                        finish();
                    }
                }));
    }
}
