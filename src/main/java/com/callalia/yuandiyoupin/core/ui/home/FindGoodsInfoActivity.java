/*
 * Shows the detail page for one cargo listing. It reads an id and a type from the launching
 * intent, fetches the detail from CargooutServer, keeps the response in bean and loads the
 * response's share URL into the embedded WebView. The share, phone and price buttons all branch on
 * that stored bean, mostly on its edit status. Depending on it they share the link, open the
 * dialer, accept the order or open NewPayOrderActivity. The detail is requested again on each
 * resume, so the handlers act on the bean from the latest successful response.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoDetailBean;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindGoodsInfoActivity extends BaseActivity {


    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_info_back)
    ImageView iv_info_back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.btn_phone)
    TextView btnPhone;
    @BindView(R.id.btn_price)
    TextView btnPrice;
    /**
     * Both come from the intent extras in initViews and are sent with the detail and order
     * requests. A type of "1" or "2" hides the price button and makes the phone button dial
     * without checking the edit status.
     */
    private String id = null;
    private String type = null;
    /**
     * Null until the first detail response arrives; replaced on each later successful load.
     */
    private CargoDetailBean bean;

    /**
     * Stores id and type as string extras under the same keys that initViews reads back.
     */
    public static void start(Context context, String id, String type) {
        Intent starter = new Intent(context, FindGoodsInfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_goods_info);
        ButterKnife.bind(this);
        // initViews must run before loaddetail because it fills id and type, which become the
        // request parameters. The web view is set up after the request starts, but the response is
        // posted to the main thread and only handled after onCreate returns, so the settings are
        // in place before loadUrl.
        initViews();
        loaddetail();
        initWebView();
        initlistener();
    }

    private void initlistener() {
        //返回
        iv_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //分享
        ivShare.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Until the detail has loaded there is nothing to share, dial or pay.
                if (bean == null) return;
                // All share fields come from the response's share object, whose URL is also the
                // page shown in the web view.
                UMImage image = new UMImage(mContext, bean.getShare().getThumb());
                UMShareUtils.sharedLink(FindGoodsInfoActivity.this, bean.getShare().getShare_url(), bean.getShare().getName(), bean.getShare().getContent(), image, new ZQUMShareListener());
            }
        });

        btnPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean == null) return;
                // For listing types 1 and 2 the edit status is ignored and the dialer opens
                // directly.
                if (type.equals("2") || type.equals("1")) {
                    toCall();
                    return;
                }

                // Edit status picks the action: 0 or 3 dial; 1 only shows the edit note; 2 shows
                // the note and then opens payment, but only when the bean's own type is "0". Any
                // other status or type does nothing.
                if (bean.getEdit_status().equals("0") || bean.getEdit_status().equals("3")) {
                    toCall();
                } else if (bean.getEdit_status().equals("1")) {

                    new ZQAlertView(mContext)
                            .setText(bean.getEdit_note())
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                }
                            }).show();
                } else if (bean.getEdit_status().equals("2")) {
                    if (bean.getType().equals("0")) {

                        new ZQAlertView(mContext)
                                .setText(bean.getEdit_note())
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        NewPayOrderActivity.start(mContext, bean.getDeal_type(), bean.getType(), bean.getId(), bean.getPrice_type(), "0");
                                    }
                                }).show();
                    }
                }
            }
        });
        btnPrice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean == null) return;
                // This mapping differs from the phone button. Status 0 places the order at once; 1
                // only shows the note; 2 shows the note and opens payment when the bean type is
                // "0"; 3 shows the note and opens payment whatever the type.
                if (bean.getEdit_status().equals("0")) {
                    make_new_order();
                } else if (bean.getEdit_status().equals("1")) {

                    new ZQAlertView(mContext)
                            .setText(bean.getEdit_note())
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                }
                            }).show();
                } else if (bean.getEdit_status().equals("2")) {
                    if (bean.getType().equals("0")) {

                        new ZQAlertView(mContext)
                                .setText(bean.getEdit_note())
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        NewPayOrderActivity.start(mContext, bean.getDeal_type(), bean.getType(), bean.getId(), bean.getPrice_type(), "0");
                                    }
                                }).show();
                    }
                } else if (bean.getEdit_status().equals("3")) {
                    new ZQAlertView(mContext)
                            .setText(bean.getEdit_note())
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    NewPayOrderActivity.start(mContext, bean.getDeal_type(), bean.getType(), bean.getId(), bean.getPrice_type(), "0");
                                }
                            }).show();

                }
            }
        });

    }

    /**
     * Sends the listing id as item_id together with type. On success it shows a confirmation
     * dialog whose OK button closes this screen; handleSuccess is the only callback overridden
     * here.
     */
    private void make_new_order() {
        Map<String, String> data = new HashMap<>(10);
        data.put("item_id", id);
        data.put("type", type);
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which lets the dialog be shown from the callback.
        addSubscription(OrderInServer.Builder.getServer()
                .make_new_order(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object result) {
                        new ZQAlertView(mContext)
                                .setText("接单成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                }).show();

                    }
                }));
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(rlTop);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The price button stays hidden for types 1 and 2, so only the phone path can be reached
        // for them.
        if (type.equals("2") || type.equals("1")) {
            btnPrice.setVisibility(View.GONE);
        }


    }

    private void loaddetail() {
        // 获取货源详情
        Map<String, String> data = new HashMap<>(10);
        data.put("id", id);
        data.put("type", type);
        addSubscription(CargooutServer.Builder.getServer()
                .detail(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CargoDetailBean>() {
                    @Override
                    public void handleSuccess(CargoDetailBean result) {
                        // The share, phone and price listeners all read this field and do nothing
                        // until a detail load has succeeded.
                        bean = result;
                        // The page loaded is the share URL itself, so the web view and the share
                        // sheet point at the same address.
                        webView.loadUrl(result.getShare().getShare_url());

                    }
                }));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call. It is reached only after bean has been checked for null.
     */
    private void toCall() {
        Intent intent = new Intent();
        //封装intent数据
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + bean.getPhone());
        intent.setData(data);
        //使用意图开启系统打电话界面并提供电话号码
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the detail each time the screen comes back into view, for example after
        // returning from NewPayOrderActivity. This refreshes the edit status the buttons check.
        loaddetail();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode fits the page width to the screen. Pinch
        // zoom is allowed while the on-screen zoom buttons stay hidden.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);      //webview中缓存
        // Loading the URL in the same view and returning true keeps every link navigation inside
        // this WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

}
