/*
 * Loads the cart, lets the user tick items while a running total updates, and sends the ticked
 * items to the order-confirmation screen. The ticks live in the adapter's checked set, keyed by
 * cart row id, so they stay correct when rows are rebound. Both total and settle walk the current
 * data and test each row against that set. onRestart clears the set, resets the label and reloads
 * the cart.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车：勾选商品后结算，进入确认订单页
 */
public class ShopCarActivity extends BaseActivity {

    private CarAdapter carAdapter;
    private TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        setTitle("购物车");

        tvTotal = findViewById(R.id.tv_total);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CarAdapter();
        listContent.setAdapter(carAdapter);

        // 勾选不防抖：连着点几件商品都要算
        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the row and then recomputes the whole total. For example, ticking 12.50
                // × 2 and 3 × 1 gives "28.00".
                carAdapter.toggle(position);
                tvTotal.setText("合计：¥" + carAdapter.total());
            }
        });
        findViewById(R.id.tv_settle).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                settle();
            }
        });
        loadCart();
    }

    private void loadCart() {
        addSubscription(OrderOutServer.Builder.getServer().cartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopCarBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopCarBean> data) {
                        // setList replaces the rows but leaves checked alone, so an id ticked
                        // earlier stays ticked if it is still in the new list.
                        carAdapter.setList(data);
                    }
                }));
    }

    /**
     * 选中的商品按 [{"goods_id","num"}] 交给确认订单页
     */
    private void settle() {
        JSONArray goods = new JSONArray();
        try {
            for (ShopCarBean bean : carAdapter.getData()) {
                // Rows are matched by cart row id (getId), while the payload carries goods_id. Two
                // ticked cart rows for the same goods therefore produce two entries.
                if (carAdapter.checked.contains(bean.getId())) {
                    goods.put(new JSONObject().put("goods_id", bean.getGoods_id()).put("num", bean.getGoods_num()));
                }
            }
        } catch (JSONException e) {
            // A JSONException ends settlement with no message and no navigation.
            return;
        }
        // If nothing is ticked, a prompt is shown and the screen stays put.
        if (goods.length() == 0) {
            ToastUtils.showShortSafe("请选择商品");
            return;
        }
        // Hands the JSON text, plus the fixed "1", to WaitPlaceOrderActivity.
        WaitPlaceOrderActivity.start(mContext, goods.toString(), "1");
    }

    /**
     * 从确认订单页回来：下单的商品已离开购物车，重新加载
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The ticked ids may no longer be in the cart, so the set is emptied before the reload
        // instead of being kept.
        carAdapter.checked.clear();
        tvTotal.setText("合计：¥0.00");
        loadCart();
    }

    static class CarAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {

        /**
         * Ids of the ticked cart rows. The activity also reads this set in settle and clears it in
         * onRestart.
         */
        final Set<String> checked = new HashSet<>();

        CarAdapter() {
            super(R.layout.item_list_shop_car);
        }

        void toggle(int position) {
            String id = getItem(position).getId();
            // remove returns false when the id was not there, so one call both unticks the row and
            // tells when it has to be added.
            if (!checked.remove(id)) {
                checked.add(id);
            }
            // Rebinds only this row so that its checkbox matches the set.
            notifyItemChanged(position);
        }

        String total() {
            BigDecimal sum = BigDecimal.ZERO;
            for (ShopCarBean bean : getData()) {
                if (checked.contains(bean.getId())) {
                    // Each ticked row adds price × quantity, and unticked rows add nothing.
                    sum = sum.add(new BigDecimal(bean.getGoods_price()).multiply(new BigDecimal(bean.getGoods_num())));
                }
            }
            // Rounds half-up to two places and prints without an exponent, so 28.005 becomes
            // "28.01" and an empty selection gives "0.00".
            return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopCarBean item) {
            ((CheckBox) helper.getView(R.id.cb_check)).setChecked(checked.contains(item.getId()));
            ImageLoadUitls.loadImage(helper.getView(R.id.iv_goods_img), item.getGoods_thumb());
            helper.setText(R.id.tv_goods_name, item.getGoods_name());
            helper.setText(R.id.tv_shop_name, item.getShop_name());
            helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
            helper.setText(R.id.tv_num, "×" + item.getGoods_num());
        }
    }
}
