/*
 * Form for applying as an agent. onCreate binds the views with ButterKnife and fills the phone
 * from UserInfo, so the user does not type it. Tapping any of the three region fields opens one
 * province, city and county picker that fills all three at once, and the ratio row opens a dialog
 * over RATIOS. Submitting validates the form, builds a string map and posts it through
 * UserinServer.applyAgent off the main thread. On success, the stored agent status is updated
 * before the screen closes.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请代理：提交后代理状态为 "3"（审核中）
 */
public class ApplyAgentActivity extends BaseActivity {

    /** 可选的服务费比例 */
    private static final String[] RATIOS = {"5%", "10%", "15%", "20%"};

    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.et_address)
    XEditText etAddress;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fwfbl)
    TextView tvFwfbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);
        // Must run after setContentView because binding looks the views up in the inflated layout;
        // until then the @BindView fields are null.
        ButterKnife.bind(this);
        setTitle("申请代理");
        // Filled from preferences; shows an empty string if no phone was ever saved.
        tvPhone.setText(UserInfo.getInstance().getPhone());
    }

    @OnClick({R.id.tv_province, R.id.tv_city, R.id.tv_county, R.id.btn_submit, R.id.tv_xieyi, R.id.ly_fwfbl})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true, the tap is dropped, which guards against quick repeat
        // taps such as a double submit.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_province:
            case R.id.tv_city:
            case R.id.tv_county:
                // All three fields share one picker, so each pick overwrites province, city and
                // county together and keeps them consistent.
                AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        // On failure nothing is written, so any earlier selection stays in place.
                        ToastUtils.showShortSafe("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        tvProvince.setText(province.getAreaName());
                        tvCity.setText(city.getAreaName());
                        tvCounty.setText(county.getAreaName());
                    }
                });
                break;
            case R.id.ly_fwfbl:
                // The which index maps straight into RATIOS. For example, which 1 puts "10%" in
                // tvFwfbl, percent sign included.
                new AlertDialog.Builder(this).setTitle("服务费比例").setItems(RATIOS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvFwfbl.setText(RATIOS[which]);
                    }
                }).show();
                break;
            case R.id.tv_xieyi:
                // 代理协议文章
                WebToolsActivity.startWebActivity(mContext, "代理协议", "http://portal.example/Api/Articleout/articleDetail.html?id=36");
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure, each showing its own message.
        if (TextViewUtils.isEmptyWithToash(etName) || TextViewUtils.isEmptyWithToash(etAddress)) {
            return;
        }
        // Only county is checked, because the picker fills all three fields together, so a county
        // implies a province and a city.
        if (TextUtils.isEmpty(TextViewUtils.getText(tvCounty))) {
            ToastUtils.showShortSafe("请选择代理区域");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(tvFwfbl))) {
            ToastUtils.showShortSafe("请选择服务费比例");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", TextViewUtils.getText(etName));
        // Taken from the preloaded view, not from user input.
        map.put("phone", TextViewUtils.getText(tvPhone));
        map.put("province", TextViewUtils.getText(tvProvince));
        map.put("city", TextViewUtils.getText(tvCity));
        map.put("county", TextViewUtils.getText(tvCounty));
        map.put("address", TextViewUtils.getText(etAddress));
        // Sent as shown, for example "15%", not as a number.
        map.put("ratio", TextViewUtils.getText(tvFwfbl));
        // The request runs on Schedulers.io, and observeOn moves the callback to the main thread,
        // where finish and toasts can run. Only handleSuccess is overridden, so failures fall to
        // BaseObjSubscriber.
        addSubscription(UserinServer.Builder.getServer().applyAgent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        // The status is stored before finish, so later screens reading UserInfo
                        // see the new status; the response data itself is ignored.
                        UserInfo.getInstance().setAgentStatus("3");
                        ToastUtils.showShortSafe("提交成功，请等待审核");
                        finish();
                    }
                }));
    }
}
