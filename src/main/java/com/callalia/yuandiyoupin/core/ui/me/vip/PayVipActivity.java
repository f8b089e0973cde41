/*
 * Membership upgrade purchase screen built on BasePayActivity. onCreate binds the views, sets
 * "wxpay" as the default pay code and lays the levels out in one horizontal row. It then hides any
 * pay method that the cached UserInfo flags as "0" and wires the item and submit clicks. Finally
 * it starts two requests: one fills in the avatar and nickname, and one loads the levels and
 * preselects the first. Tapping a level sets levelId, and tapping a pay row swaps the checkmark
 * and the pay code. BasePayActivity runs the payment through payPre and the overridden hooks
 * loadPayInfo, paySuccess and payEnd, and the success path ends with a toast and finish().
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.PayVipAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayVipActivity extends BasePayActivity {
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.ll_weChat_pay)
    LinearLayout llWeChatPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_pt_pay)
    LinearLayout llPtPay;
    @BindView(R.id.iv_weChat_pay)
    ImageView ivWeChatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_pt_pay)
    ImageView ivPtPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created in initData; the click listener and the level request both depend on it, so
     * initEvent and loadData must run after initData.
     */
    PayVipAdapter payVipAdapter = null;
    /**
     * Holds the id of the highlighted level and is sent as level_id. It stays "" until either a
     * level is tapped or the level list loads with at least one entry.
     */
    private String levelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_vip);
        ButterKnife.bind(this);

        initViews();
        initData();
        initEvent();

        loadUserInfo();
        loadData();


    }

    private void initViews() {
        setTitle("升级会员");
        // This is the pay code in effect before any pay row is tapped.
        setPayCode("wxpay");
        // A GridLayoutManager with a span count of 1 in horizontal orientation gives a single row
        // of level cards that scrolls sideways.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
        // The divider is fully transparent and serves only as a 12dp gap between cards.
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.color00000000)).width(DimeUtils.dip2px(12)).build());
    }

    private void initData() {
        payVipAdapter = new PayVipAdapter();
        listContent.setAdapter(payVipAdapter);

        // Only the exact string "0" hides a pay row; every other value leaves it visible. Hiding a
        // row does not change the current pay code.
        if (UserInfo.getInstance().getIs_alipay().equals("0")){
            llAliPay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_wx_pay().equals("0")){
            llWeChatPay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_ye_pay().equals("0")){
            llPtPay.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        payVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the tapped level's id and moves the adapter's highlight to that
                // position, so levelId and the highlighted card stay in step.
                levelId = payVipAdapter.getItem(position).getId();
                payVipAdapter.setStatus(position);
            }
        });

        // PerfectClickListener filters out double taps, so payPre is not started twice from one
        // quick double press.
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                payPre();
            }
        });
    }


    @OnClick({R.id.ll_weChat_pay, R.id.ll_ali_pay, R.id.ll_pt_pay})
    public void onViewClicked(View view) {
        // All three checkmarks are hidden first, so after the switch exactly one is visible for
        // any of the three bound ids. For example, tapping ll_ali_pay sets "alipay" and shows only
        // ivAliPay.
        ivWeChatPay.setVisibility(View.GONE);
        ivAliPay.setVisibility(View.GONE);
        ivPtPay.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ll_weChat_pay:
                setPayCode("wxpay");
                ivWeChatPay.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_ali_pay:
                setPayCode("alipay");
                ivAliPay.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_pt_pay:
                setPayCode("yepay");
                ivPtPay.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Fills the header's avatar and nickname from the user index endpoint; its failure path only
     * defers to the base subscriber.
     */
    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean result) {
                        ImageLoadUitls.loadHeaderImage(ivUserPhoto, result.getHeadimgurl());
                        tvNickname.setText(result.getNickname());
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);

                    }
                })
        );

    }

    /**
     * Loads the purchasable levels into the horizontal list and then preselects the first one.
     */
    private void loadData() {
        addSubscription(UserOutServer.Builder.getServer().upgrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PayVipBean>(mContext) {
                    @Override
                    public void handleSuccess(List<PayVipBean> data) {
                        payVipAdapter.addData(data);
                        // Preselects and highlights the first level. An empty list leaves levelId as "".
                        if (data.size() > 0) {
                            levelId = payVipAdapter.getItem(0).getId();
                            payVipAdapter.setStatus(0);
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                })
        );

    }

    /**
     * Builds the order request from the selected level, the current pay code and the given
     * password. For example, with level id "3" and alipay chosen, it sends level_id=3,
     * pay_type=alipay and pay_password set to the entered text. The password CharSequence is
     * converted with toString().
     */
    @Override
    protected void loadPayInfo(CharSequence pwd) {
        Map<String, String> param = new HashMap<>();
        param.put("level_id", levelId);
        param.put("pay_type", getPayCode());
        param.put("pay_password", pwd.toString());

        addSubscription(OrderInServer.Builder.getServer().makeVipOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult result) {
                        // The password prompt is hidden before the order result is passed to
                        // toPay, which handles it according to the chosen pay type.
                        hideVetifyPayPwd();
                        toPay(result);
                    }
                })
        );
    }

    @Override
    protected void paySuccess(String orderNo, String payPrice, int subCode) {
        payEnd("支付成功");
    }

    @Override
    protected void payEnd(String msg) {
        ToastUtils.showLongSafe(msg);
        finish();
    }


}
