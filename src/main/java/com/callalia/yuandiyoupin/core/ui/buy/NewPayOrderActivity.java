/*
 * Lets the user choose a price option and a payment method, then places the order and hands the
 * reply to the inherited payment flow. start packs five string extras that onCreate copies into
 * fields; options are fetched by price_type into a three-column grid, and the chosen item's id and
 * price are held in price_id and money. A method button stores its pay code with setPayCode,
 * submit calls payPre, and the overridden loadPayInfo sends the collected values to newPayOrder
 * before passing the reply to toPay. paySuccess shows a dialog whose OK leads to payEnd.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.GetPayOptionBean;
import com.callalia.yuandiyoupin.core.oldadapter.NewPayOrderListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPayOrderActivity extends BasePayActivity {


    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;
    @BindView(R.id.btn_alipay)
    TextView btnAlipay;
    @BindView(R.id.btn_pt_pay)
    TextView btnPtPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_type)
    RecyclerView rl_type;

    /**
     * State read by loadPayInfo: deal_type, type, id and price_type come from the launching
     * intent, while price_id and money follow the selected option.
     */
    private String deal_type="";
    private String type="";
    private String money="";
    private String price_id="";
    private String id="";
    private String price_type="";

    private NewPayOrderListAdapter newPayOrderListAdapter;
    private String location="";

    /**
     * location is only read by payEnd, which posts an extra RxBus event when it ends in "1".
     */
    public static void start(Context context,String deal_type,String type,String id,String price_type,String location){
        Intent intent=new Intent(context,NewPayOrderActivity.class);
        intent.putExtra("deal_type",deal_type);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        intent.putExtra("price_type",price_type);
        intent.putExtra("location",location);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pay_order);
        // Views must be bound before initViews touches them.
        ButterKnife.bind(this);

        deal_type=getIntent().getStringExtra("deal_type");
        type=getIntent().getStringExtra("type");
        id=getIntent().getStringExtra("id");
        price_type=getIntent().getStringExtra("price_type");
        location=getIntent().getStringExtra("location");

        // initViews creates newPayOrderListAdapter, so it has to run before the option fetch and
        // initlistener, which both use that adapter.
        initViews();
        initget_pay_option();

        initlistener();
    }

    private void initlistener() {
//选择 付款类型
        newPayOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped option, copies its id into price_id for the order request and
                // shows its price, so the charged option and the displayed amount stay in step.
                newPayOrderListAdapter.setDefSelect(position);

                price_id=newPayOrderListAdapter.getItem(position).getId();
                money=newPayOrderListAdapter.getItem(position).getPrice();
                tvPayMoney.setText(money);


            }
        });
    }

    //获取付款选项列表
    private void initget_pay_option() {
        Map<String, String> map = new HashMap<>(10);
        map.put("price_type", price_type);
        addSubscription(OrderOutServer.Builder.getServer()
                .get_pay_option(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<GetPayOptionBean>(mContext) {
                    @Override
                    public void handleSuccess(List<GetPayOptionBean> data) {
                        // Replaces any earlier options and preselects the first, so price_id and
                        // money are set even if the user never taps; with options priced 9.9 and
                        // 19.9, 9.9 is shown first.
                        newPayOrderListAdapter.getData().clear();
                        newPayOrderListAdapter.addData(data);
                        newPayOrderListAdapter.setDefSelect(0);
                        price_id=data.get(0).getId();
                        money=newPayOrderListAdapter.getItem(0).getPrice();
                        tvPayMoney.setText(money);

                    }
                    @Override
                    public void handleFail(String errMsg) {
                        // A failed option fetch is reported through payError, the same way as a
                        // failed payment.
                        payError(errMsg);
                    }
                }));

    }


    //初始化视图
    private void initViews() {
        setTitle("确认支付");
        //类型
        rl_type.setLayoutManager(new GridLayoutManager(mContext,3));
        newPayOrderListAdapter = new NewPayOrderListAdapter();
        rl_type.setAdapter(newPayOrderListAdapter);
        //UserInfo中对应开关为"0"时隐藏该支付方式

        if(UserInfo.getInstance().getIs_alipay().equals("0")){
            btnAlipay.setVisibility(View.GONE);
        }
        if(UserInfo.getInstance().getIs_wx_pay().equals("0")){
            btnWeChatPay.setVisibility(View.GONE);
        }
        if(UserInfo.getInstance().getIs_ye_pay().equals("0")){
            btnPtPay.setVisibility(View.GONE);
        }

        // PerfectClickListener filters double taps so payPre isn't started twice.
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                payPre();
            }
        });
    }


    @OnClick({R.id.btn_we_chat_pay, R.id.btn_alipay, R.id.btn_pt_pay})
    public void onViewClicked(View view) {

        // Returns early when AntiShake.check flags this id, leaving both the selection and the pay
        // code untouched.
        if (AntiShake.check(view.getId())){
            return;
        }
        // Clearing all three before selecting the tapped one keeps at most one method highlighted.
        btnAlipay.setSelected(false);
        btnPtPay.setSelected(false);
        btnWeChatPay.setSelected(false);
        view.setSelected(true);

        // pay_type的说明：
        //               余额付款：yepay
        //               支付宝支付：alipay
        //               微信支付：wxpay
        switch (view.getId()){
            case R.id.btn_we_chat_pay:
                setPayCode("wxpay");
                break;
            case R.id.btn_alipay:
                setPayCode("alipay");
                break;
            case R.id.btn_pt_pay:
                setPayCode("yepay");
                break;
        }

    }

    /**
     * Builds the newPayOrder request from values set in onCreate, by the option tap and by the
     * method tap; pay_password is the payPwd argument turned into a string.
     */
    @Override
    protected void loadPayInfo(CharSequence payPwd) {
        Map<String, String> map = new HashMap<>(10);
        map.put("deal_type",deal_type);
        map.put("item_id",id);
        map.put("pay_type",getPayCode());
        map.put("pay_password",payPwd.toString());
        map.put("price_id",price_id);
        map.put("type",type);

        addSubscription(OrderInServer.Builder.getServer()
                .newPayOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult data) {
                        // The password prompt is closed before toPay takes the returned
                        // AliPayResult.
                        hideVetifyPayPwd();
                        toPay(data);
                    }



                    @Override
                    public void handleFail(String errMsg) {
                        payError(errMsg);
                    }
                }));
    }

    @Override
    protected void paySuccess(String orderId, String orderNumber, int payType) {
        new ZQShowView(mContext)
                .setText("支付成功！")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                    }
                })
                .show();
    }

    @Override
    protected void payEnd(String msg) {
        // A location such as "1" or "11" posts event 20 with an empty payload on RxBus before
        // finishing; any other value just finishes.
        if (location.endsWith("1")){
            RxBus.getDefault().post(20, "");
            finish();
        }else {
            finish();
        }

    }
}
