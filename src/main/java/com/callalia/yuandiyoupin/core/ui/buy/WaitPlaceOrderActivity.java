/*
 * Confirms an order for the goods passed in through the Intent. Each choice among the three
 * shipping types reloads goods, freight, total and default address from getBuyInfo. For pickup, a
 * site comes back from PickSiteActivity and a slot from getPickDateTime; same-city delivery takes
 * a slot from getDistributionDateTime. Submitting calls makeOrder, which reads shippingType,
 * addressId, picksite and the chosen slot, stores the returned orderId and opens the pay-method
 * dialog. The chosen code goes to BasePayActivity, loadPayInfo sends payOrder, and paySuccess ends
 * in payEnd, which opens the order list and closes this screen.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 确认订单：三种配送方式（1 快递、3 同城、2 自提），提交后下单并支付
 */
public class WaitPlaceOrderActivity extends BasePayActivity {

    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_same_city)
    TextView tvSameCity;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.cv_delivery)
    CardView cvDelivery;
    @BindView(R.id.cv_same_city)
    CardView cvSameCity;
    @BindView(R.id.cv_pickup)
    CardView cvPickup;
    @BindView(R.id.tv_address_on_delivery)
    TextView tvAddressOnDelivery;
    @BindView(R.id.ll_address_delivery)
    LinearLayout llAddressDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.tv_name_delivery)
    TextView tvNameDelivery;
    @BindView(R.id.tv_phone_delivery)
    TextView tvPhoneDelivery;
    @BindView(R.id.tv_address_same_city)
    TextView tvAddressSameCity;
    @BindView(R.id.tv_name_same_city)
    TextView tvNameSameCity;
    @BindView(R.id.tv_phone_same_city)
    TextView tvPhoneSameCity;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_yhq_name)
    TextView tvYhqName;
    @BindView(R.id.list_order)
    RecyclerView listOrder;
    @BindView(R.id.tv_manjian_name)
    TextView tvManjianName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ly_yhq)
    LinearLayout lyYhq;
    @BindView(R.id.tv_thr_msg)
    TextView tvThrMsg;
    @BindView(R.id.ll_thr_content)
    LinearLayout llThrContent;
    @BindView(R.id.tv_thr_name)
    TextView tvThrName;
    @BindView(R.id.tv_thr_phone)
    TextView tvThrPhone;
    @BindView(R.id.ll_ziti_content)
    LinearLayout llZitiContent;
    @BindView(R.id.tv_ziti_msg)
    TextView tvZitiMsg;
    @BindView(R.id.tv_ziti_name)
    TextView tvZitiName;
    @BindView(R.id.tv_ziti_address)
    TextView tvZitiAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ps_time)
    TextView tvPsTime;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.ly_mj)
    LinearLayout lyMj;

    /**
     * Created once in onCreate, and every successful getBuyInfo replaces its whole list with the
     * returned goods.
     */
    private BuyGoodsAdapter goodsAdapter;

    /**
     * Raw goods string from the Intent, sent unchanged to getBuyInfo and makeOrder; goodsKind
     * below also goes to payOrder.
     */
    private String goods;
    private String goodsKind;
    /** 配送方式：1 快递，2 自提，3 同城 */
    private String shippingType = "1";
    /**
     * Empty on the first getBuyInfo call, then set from each reply that carries an address and
     * sent on later requests. For example, the first call sends "", the reply's address id "7" is
     * kept, and switching shipping type then sends "7". A reply with no address leaves the
     * previous value in place.
     */
    private String addressId = "";
    /**
     * Shop id from the latest buy info. selDistributionTime sends it, so before the first reply
     * arrives that request carries an empty string.
     */
    private String shopId = "";
    /**
     * Null until PickSiteActivity returns a site. selPickTime refuses to run while it is null, and
     * makeOrder then sends an empty site id.
     */
    private PicksiteBean.PicksiteListBean picksite;
    /**
     * Pickup slot, written together from one dialog choice and cleared whenever a new site is
     * picked, because slots are fetched per site.
     */
    private String pickDate = "", pickTime = "";
    /**
     * Same-city delivery slot, set only from the selDistributionTime dialog and not cleared
     * anywhere in this class.
     */
    private String psDate = "", psTime = "";
    /** 下单后的订单 id；再点提交只重新选择支付方式 */
    private String orderId;

    /**
     * @param goods     要买的商品 [{"goods_id","num"}]
     * @param goodsKind 商品类别，1 普通商品
     */
    public static void start(Context context, String goods, String goodsKind) {
        // The extra keys "goods" and "goods_kind" must match the ones onCreate reads back.
        Intent intent = new Intent(context, WaitPlaceOrderActivity.class);
        intent.putExtra("goods", goods);
        intent.putExtra("goods_kind", goodsKind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_place_order);
        ButterKnife.bind(this);
        setTitle("确认订单");

        goods = getIntent().getStringExtra("goods");
        goodsKind = getIntent().getStringExtra("goods_kind");

        listOrder.setLayoutManager(new LinearLayoutManager(this));
        listOrder.setNestedScrollingEnabled(false);
        goodsAdapter = new BuyGoodsAdapter();
        listOrder.setAdapter(goodsAdapter);

        // Selecting type "1" here marks the default tab and also fires the first getBuyInfo. It
        // must follow setAdapter because the success callback fills goodsAdapter.
        selShippingType("1");
    }

    @OnClick({R.id.tv_delivery, R.id.tv_same_city, R.id.tv_pickup, R.id.cv_delivery, R.id.ll_ziti_content,
            R.id.tv_ziti_msg, R.id.tv_submit, R.id.ll_thr, R.id.ll_time, R.id.ll_ps_time})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this id, the tap is dropped before any branch
        // runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delivery:
                selShippingType("1");
                break;
            case R.id.tv_same_city:
                selShippingType("3");
                break;
            case R.id.tv_pickup:
                selShippingType("2");
                break;
            case R.id.ll_ziti_content:
            case R.id.tv_ziti_msg:
                // The picker's answer comes back through onActivityResult, which stores the site
                // and resets the pickup slot.
                PickSiteActivity.start(this);
                break;
            case R.id.ll_time:
                selPickTime();
                break;
            case R.id.ll_ps_time:
                selDistributionTime();
                break;
            // Shipping type, address and slots are read only when makeOrder builds its request, so
            // changes made after orderId exists never reach the server.
            case R.id.tv_submit:
                if (orderId == null) {
                    makeOrder();
                } else {
                    selPayType();
                }
                break;
            // cv_delivery、ll_thr：收货地址与提货人用 getBuyInfo 给出的默认地址，这里没有可换的
        }
    }

    /**
     * Each type selects one tab and shows one card while hiding the other two; for example, "3"
     * selects tvSameCity and shows only cvSameCity. Callers pass only "1", "2" or "3". Buy info is
     * fetched again on every call, even when the type has not changed.
     */
    private void selShippingType(String type) {
        shippingType = type;
        tvDelivery.setSelected(type.equals("1"));
        tvPickup.setSelected(type.equals("2"));
        tvSameCity.setSelected(type.equals("3"));
        cvDelivery.setVisibility(type.equals("1") ? View.VISIBLE : View.GONE);
        cvPickup.setVisibility(type.equals("2") ? View.VISIBLE : View.GONE);
        cvSameCity.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
        loadBuyInfo();
    }

    /**
     * 商品、默认地址、运费与合计；运费随配送方式变
     */
    private void loadBuyInfo() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleSuccess may update views directly.
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, addressId, goodsKind, shippingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean data) {
                        goodsAdapter.setList(data.getGoods());
                        shopId = data.getShop_id();
                        tvYunfei.setText("¥" + data.getFreight());
                        tvMoney.setText("合计：¥" + data.getTotal_money());
                        // One address fills three places: the delivery card, the same-city card
                        // and the pickup-person row, which shows only name and phone. With no
                        // address in the reply, none of these views change and neither does
                        // addressId.
                        BuyInfoResultBean.AddressBean address = data.getAddress();
                        if (address != null) {
                            addressId = address.getId();
                            tvAddressOnDelivery.setVisibility(View.GONE);
                            llAddressDelivery.setVisibility(View.VISIBLE);
                            tvNameDelivery.setText(address.getName());
                            tvPhoneDelivery.setText(address.getPhone());
                            tvAddressDelivery.setText(address.getAddress());
                            tvNameSameCity.setText(address.getName());
                            tvPhoneSameCity.setText(address.getPhone());
                            tvAddressSameCity.setText(address.getAddress());
                            tvThrName.setText(address.getName());
                            tvThrPhone.setText(address.getPhone());
                        }
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK and a non-null Intent is handled, so a cancelled pick
        // keeps the current site and slot.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            picksite = (PicksiteBean.PicksiteListBean) data.getSerializableExtra("picksite");
            tvZitiMsg.setVisibility(View.GONE);
            llZiti.setVisibility(View.VISIBLE);
            tvZitiName.setText(picksite.getTitle());
            tvZitiAddress.setText(picksite.getAddress());
            // 换了自提点，到店时间要重选
            pickDate = "";
            pickTime = "";
            tvTime.setText("");
        }
    }

    private void selPickTime() {
        if (picksite == null) {
            ToastUtils.showShortSafe("请先选择自提点");
            return;
        }
        // Slots are fetched for the current site's id on every call, so the dialog matches the
        // site now chosen.
        addSubscription(OrderOutServer.Builder.getServer().getPickDateTime(picksite.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<DateTimeBean>(mContext) {
                    @Override
                    public void handleSuccess(List<DateTimeBean> data) {
                        // Flattens the days into one list of [date, time] pairs in response order.
                        // Day A with times t1 and t2 plus day B with t3 gives [A,t1], [A,t2],
                        // [B,t3], and tapping row 2 selects [B,t3]. An empty response yields a
                        // dialog with no rows.
                        final List<String[]> slots = new ArrayList<>();
                        for (DateTimeBean day : data) {
                            for (String time : day.getTime()) {
                                slots.add(new String[]{day.getDate(), time});
                            }
                        }
                        showTimes("到店时间", slots, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pickDate = slots.get(which)[0];
                                pickTime = slots.get(which)[1];
                                tvTime.setText(pickDate + " " + pickTime);
                            }
                        });
                    }
                }));
    }

    private void selDistributionTime() {
        // Unlike selPickTime there is no precondition check here; the request uses whatever shopId
        // the last buy info set.
        addSubscription(OrderOutServer.Builder.getServer().getDistributionDateTime(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SameTimeBean>(mContext) {
                    @Override
                    public void handleSuccess(List<SameTimeBean> data) {
                        // Same flattening as in selPickTime, so dialog row i maps to slots.get(i).
                        final List<String[]> slots = new ArrayList<>();
                        for (SameTimeBean day : data) {
                            for (String time : day.getTime()) {
                                slots.add(new String[]{day.getDate(), time});
                            }
                        }
                        showTimes("配送时间", slots, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                psDate = slots.get(which)[0];
                                psTime = slots.get(which)[1];
                                tvPsTime.setText(psDate + " " + psTime);
                            }
                        });
                    }
                }));
    }

    /**
     * Builds each row label as date, a space and time, in slot order, which is why the listener's
     * which index can be used on slots directly.
     */
    private void showTimes(String title, List<String[]> slots, DialogInterface.OnClickListener listener) {
        String[] items = new String[slots.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = slots.get(i)[0] + " " + slots.get(i)[1];
        }
        new AlertDialog.Builder(this).setTitle(title).setItems(items, listener).show();
    }

    private void makeOrder() {
        // Chooses request values by type. Pickup ("2") sends no address, the pickup slot and the
        // site id; same-city ("3") sends addressId and the delivery slot; express ("1") sends
        // addressId with empty date, time and site. For example, type "3" with psDate D and psTime
        // T sends addressId, D, T and "". The remaining literal arguments are always empty.
        boolean pickup = shippingType.equals("2");
        boolean sameCity = shippingType.equals("3");
        addSubscription(OrderInServer.Builder.getServer().makeOrder(pickup ? "" : addressId, goods, goodsKind, "",
                pickup ? pickDate : sameCity ? psDate : "",
                pickup ? pickTime : sameCity ? psTime : "",
                pickup && picksite != null ? picksite.getId() : "", "", "", shippingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean data) {
                        // Storing orderId before the pay dialog opens makes any later submit tap
                        // reuse this order.
                        orderId = data.getOrder_id();
                        selPayType();
                    }
                }));
    }

    /**
     * 支付方式：开关为 "0" 的不列出
     */
    private void selPayType() {
        // codes and names are filled in step, so the dialog's which index also indexes codes. A
        // method is listed unless its UserInfo flag equals "0": flags "1", "0", "1" list the first
        // and third methods. If all three flags are "0", the dialog has no rows.
        final List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (!UserInfo.getInstance().getIs_ye_pay().equals("0")) {
            codes.add("yepay");
            names.add("余额支付");
        }
        if (!UserInfo.getInstance().getIs_alipay().equals("0")) {
            codes.add("alipay");
            names.add("支付宝支付");
        }
        if (!UserInfo.getInstance().getIs_wx_pay().equals("0")) {
            codes.add("wxpay");
            names.add("微信支付");
        }
        new AlertDialog.Builder(this).setTitle("选择支付方式")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code is stored before payPre runs, so getPayCode inside loadPayInfo
                        // sees the chosen method.
                        setPayCode(codes.get(which));
                        payPre();
                    }
                }).show();
    }

    @Override
    protected void loadPayInfo(CharSequence pwd) {
        // Sends the orderId from makeOrder, the stored pay code and the password as text. On
        // success the password entry is hidden before toPay; on failure the message goes to
        // payError.
        addSubscription(OrderInServer.Builder.getServer().payOrder(orderId, getPayCode(), pwd.toString(), goodsKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult data) {
                        hideVetifyPayPwd();
                        toPay(data);
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));
    }

    @Override
    protected void paySuccess(String orderId, String orderNumber, int payType) {
        // The order id, order number and pay type are ignored, so every success ends in the same
        // toast and navigation.
        payEnd("支付成功");
    }

    /**
     * 支付完成：到订单列表的待发货页
     */
    @Override
    protected void payEnd(String msg) {
        ToastUtils.showShortSafe(msg);
        OrderActivity.start(mContext, 2);
        // Finishing removes this checkout from the back stack once the order list has been opened.
        finish();
    }

    /**
     * Renders one row per returned goods item, prefixing the price with ¥ and the count with ×;
     * price 12.5 and num 2 show as ¥12.5 and ×2.
     */
    public static class BuyGoodsAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsBean, BaseViewHolder> {

        public BuyGoodsAdapter() {
            super(R.layout.item_list_buy_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuyInfoResultBean.GoodsBean item) {
            ImageLoadUitls.loadImage(helper.getView(R.id.iv_goods_img), item.getGoods_thumb());
            helper.setText(R.id.tv_goods_name, item.getGoods_name());
            helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
            helper.setText(R.id.tv_num, "×" + item.getGoods_num());
        }
    }
}
