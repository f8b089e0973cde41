/*
 * Runs the pay flow for the chosen payCode. payPre asks for a numeric password only for yepay,
 * then calls the subclass's loadPayInfo, which places the order and passes the result to toPay.
 * For yepay, toPay reports success at once with type 0. For alipay, it runs the SDK on an IO
 * thread and reports type 1 when the status is "9000". For wxpay, it sends a PayReq, and the
 * outcome is reported outside this class. Any other payCode does nothing.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 支付页面基类。pay_type：yepay 余额（先输入支付密码）、alipay 支付宝、wxpay 微信。
 * 子类在 loadPayInfo 中下单，下单结果交给 toPay：余额支付已由服务端完成，支付宝/微信再调起对应 SDK。
 */
public abstract class BasePayActivity extends BaseActivity {

    /**
     * The empty default takes the no-password branch in payPre and matches no branch in toPay.
     */
    private String payCode = "";
    /**
     * This holds the most recent password dialog, replaced on each yepay payPre, so
     * hideVetifyPayPwd can close it.
     */
    private AlertDialog pwdDialog;

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayCode() {
        return payCode;
    }

    /**
     * 余额支付先弹出支付密码输入框，其他方式直接下单
     */
    protected void payPre() {
        if ("yepay".equals(payCode)) {
            final EditText etPwd = new EditText(this);
            // The number-password variation accepts only digits and hides what is typed.
            etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etPwd.setHint("请输入支付密码");
            pwdDialog = new AlertDialog.Builder(this)
                    .setTitle("支付密码")
                    .setView(etPwd)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // getText() returns the EditText's live Editable, not a copy, so a
                            // subclass that keeps the password should convert it to a String.
                            loadPayInfo(etPwd.getText());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // Methods other than balance get an empty password.
            loadPayInfo("");
        }
    }

    protected abstract void loadPayInfo(CharSequence pwd);

    public void hideVetifyPayPwd() {
        // Does nothing if no dialog was created or it is already closed.
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }
    }

    public void toPay(final AliPayResult result) {
        if ("yepay".equals(payCode)) {
            paySuccess(result.getOrder_id(), result.getOrder_number(), 0);
        } else if ("alipay".equals(payCode)) {
            // 支付宝 SDK 不能在主线程调用
            addSubscription(Observable.fromCallable(new Callable<Map<String, String>>() {
                @Override
                public Map<String, String> call() {
                    // payV2 blocks until the user leaves the pay screen, which is why this runs on
                    // Schedulers.io(). The second argument asks the SDK to show its loading view.
                    return new PayTask(BasePayActivity.this).payV2(result.getAlipay(), true);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Map<String, String>>() {
                        @Override
                        public void call(Map<String, String> map) {
                            // Only resultStatus "9000" leads to paySuccess. Every other status,
                            // including a user cancel, goes to payError.
                            if ("9000".equals(map.get("resultStatus"))) {
                                paySuccess(result.getOrder_id(), result.getOrder_number(), 1);
                            } else {
                                payError("支付失败");
                            }
                        }
                    }));
        } else if ("wxpay".equals(payCode)) {
            AliPayResult.WxPayBean wx = result.getWxpay();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wx.getAppid());
            // The app id comes from the order response and is registered before the request is
            // sent.
            api.registerApp(wx.getAppid());
            PayReq req = new PayReq();
            req.appId = wx.getAppid();
            req.partnerId = wx.getPartnerid();
            req.prepayId = wx.getPrepayid();
            // WeChat pay expects this fixed package value.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wx.getNoncestr();
            req.timeStamp = wx.getTimestamp();
            req.sign = wx.getSign();
            // 支付结果由微信回调页面给出；调不起微信即失败
            if (!api.sendReq(req)) {
                payError("支付失败，请确认已安装微信");
            }
        }
    }

    public void payError(String msg) {
        // By default this only shows a toast. Subclasses can override it to add more handling.
        ToastUtils.showShortSafe(msg);
    }

    /**
     * Here payType is 0 for balance and 1 for Alipay. The WeChat path does not call this method.
     */
    protected abstract void paySuccess(String orderId, String orderNumber, int payType);

    protected abstract void payEnd(String msg);
}
