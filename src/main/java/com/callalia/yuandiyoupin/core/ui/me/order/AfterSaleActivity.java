/*
 * Form for an after-sale request on one sub-order. onCreate builds the views, the footer upload
 * button, the image adapter and two choice dialogs, wires their events and then loads the
 * sub-order detail. That detail fills in the goods info, stores the ids, sets the quantity limit
 * and gives the dialogs their options. Picked images come back in selOk, which uploads each one as
 * multipart form data and puts the returned URL into the adapter. Submitting sends the ids, the
 * chosen type and reason, the image URLs as a JSON array, the suggestion text and the quantity,
 * then posts an RxBus event and finishes after a confirmation dialog.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交审核
 */
public class AfterSaleActivity extends BaseImgActivity implements View.OnClickListener {


    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.tv_copy_type)
    TextView tvCopyType;
    @BindView(R.id.tv_copy_cause)
    TextView tvCopyCause;
    @BindView(R.id.tv_cz_num)
    TextView tvCzNum;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.list_img)
    RecyclerView listImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;

    /**
     * Created in initData. initEvent sets its callback, so initData must run first.
     */
    private AfterSaleDialog dialog = null;

    private OrderImgAdapter uploadImgAdapter;
    private View footerView;
    private FooterViewHolder footerViewHolder;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Filled in by orderInfo. Until the detail arrives they are null and returnOrder sends them as
     * they are.
     */
    private String goodsId = null, orderGoodsId = null;
    /**
     * Upper limit for the quantity counter. It stays 1 until the detail gives goods_num.
     */
    private int goodsNum = 1;
    private String id = null;
    private String zorderId = null;
    /**
     * Set by the type dialog callback to the chosen category id.
     */
    private String refundId = null;
    private RefundReasonDialog reasonDialog = null;
    /**
     * Holds the reason text itself, the same string shown in tvCopyCause.
     */
    private String reasonId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        // The footer must exist before initData adds it to the adapter, and the adapter and
        // dialogs must exist before initEvent wires their listeners.
        initViews();
        initFooterView();
        initData();
        initEvent();
        orderInfo();
    }

    private void initEvent() {
        footerViewHolder.ivUpload.setOnClickListener(this);
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an existing image re-picks at its position, and selOk then replaces that
                // entry.
                selImg(position);
            }
        });

        dialog.setCallBack(refundTypeCallBack);
        reasonDialog.setCallBack(reasonCallBack);


        etSuggest.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length of the suggestion, counted in UTF-16 code units.
                tvTextNum.setText(s.toString().length() + "");

            }
        });
    }

    private void initFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.item_list_order_upload_img, null);
        footerViewHolder = new FooterViewHolder(footerView);
    }

    private void initData() {

        uploadImgAdapter = new OrderImgAdapter();

        // As a footer, the upload button always sits after the uploaded images in the horizontal
        // list.
        uploadImgAdapter.addFooterView(footerView);
        listImg.setAdapter(uploadImgAdapter);

        dialog = new AfterSaleDialog(this);
        reasonDialog = new RefundReasonDialog(this);
    }

    private void initViews() {
        setTitle("提交审核");
        listImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @OnClick({R.id.iv_copy_type, R.id.iv_copy_cause, R.id.iv_num_add, R.id.iv_num_end, R.id.tv_submit})
    public void onViewClicked(View view) {
        // A repeated tap on the same view within AntiShake's window is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_copy_type:
                dialog.show();
                break;
            case R.id.iv_copy_cause:
                reasonDialog.show();
                break;
            case R.id.iv_num_add:
                // The quantity is raised by one but never past goodsNum. For example, with
                // goodsNum 3 and the counter at 3, num is 4, which is greater than 3, so nothing
                // changes. Parsing assumes the counter text is an integer.
                int num = Integer.parseInt(TextViewUtils.getText(tvCzNum)) + 1;
                LogUtils.e(num);
                LogUtils.e(goodsNum);
                if (num > goodsNum) return;
                tvCzNum.setText(num + "");
                break;
            case R.id.iv_num_end:
                // The quantity never drops below 1. At 1, num2 is 0 and the click returns.
                int num2 = Integer.parseInt(TextViewUtils.getText(tvCzNum)) - 1;
                if (num2 < 1) return;
                tvCzNum.setText(num2 + "");
                break;
            case R.id.tv_submit:
                // When the suggestion is empty, submission stops here.
                if (TextViewUtils.isEmptyWithToash(etSuggest)) {
                    return;
                }
                returnOrder();
                break;
        }
    }

    private void returnOrder() {

        // The image URLs are collected in adapter order into a JSON array string. With no images
        // the string is "[]".
        JSONArray jsonArray = new JSONArray();
        for (ImageBean imageBean : uploadImgAdapter.getData()) {
            jsonArray.put(imageBean.getImg());
        }
        addSubscription(OrderInServer.Builder.getServer().returnOrder(zorderId, refundId, reasonId, jsonArray.toString(), goodsId,
                TextViewUtils.getText(etSuggest), orderGoodsId, TextViewUtils.getText(tvCzNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Subscribers are notified through RxBus before the success dialog is
                        // shown. The activity finishes only when OK is pressed.
                        RxBus.getDefault().post(3, 10);
                        new ZQShowView(mContext).setText("提交成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                }).show();
                    }


                }));

    }

    /**
     * 售后类型
     */
    private AfterSaleDialog.CallBack refundTypeCallBack = new AfterSaleDialog.CallBack() {

        @Override
        public void onSel(String catId, String name) {
            refundId = catId;
            tvCopyType.setText(name);

        }
    };
    /**
     * 退货原因
     */
    private RefundReasonDialog.CallBack reasonCallBack = new RefundReasonDialog.CallBack() {

        @Override
        public void onSel(String str) {
            tvCopyCause.setText(str);
            reasonId = str;

        }
    };

    @Override
    protected void selOk(int viewId, File file) {
        // Keeps the first 10 digits of the millisecond clock, which is whole seconds while the
        // count has 13 digits. For example, "1234567890123" gives "1234567890".
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file goes under the form field "after" with its own file name, and handlename
        // repeats "after" as a plain field.
        MultipartBody.Part requestFile = MultipartBody.Part.createFormData("after", file.getName(), body);
        MultipartBody.Part name = MultipartBody.Part.createFormData("handlename", "after");

        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");

        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timeStamp);
        // 签名：密钥 + 时间戳前8位 的 MD5
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("YOUR_APP_SIGN_SECRET" + timeStamp.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer().uploadImage(name, requestFile,
                user_id, apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {

                        RxToast.success("上传成功！");

                        ImageBean imageBean = new ImageBean(url);

                        // viewId is a list position. If it is below the size, it is a re-pick and
                        // replaces that entry; otherwise the image is appended. For example, with
                        // 2 images the footer passes 2, which appends, while tapping item 0
                        // replaces the first image.
                        if (viewId < uploadImgAdapter.getData().size()) {
                            uploadImgAdapter.setData(viewId, imageBean);
                        } else {
                            uploadImgAdapter.addData(imageBean);
                        }
                    }
                }));

    }

    private void orderInfo() {
        addSubscription(OrderOutServer.Builder.getServer().subOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SubOrderDBean>(mContext) {
                    @Override
                    public void handleSuccess(SubOrderDBean subOrderDBean) {
                        ImageLoadUitls.loadImage(ivGoodsImg, subOrderDBean.getGoods_thumb());
                        goodsId = subOrderDBean.getGoods_id();
                        orderGoodsId = subOrderDBean.getId();
                        tvGoodsName.setText(subOrderDBean.getGoods_name());
                        tvPrice.setText(subOrderDBean.getGoods_price());
                        payNum.setText(subOrderDBean.getGoods_num());
                        // Sets the quantity limit. goods_num must parse as an integer.
                        goodsNum = Integer.parseInt(subOrderDBean.getGoods_num());
                        zorderId = subOrderDBean.getOrder_id();
                        // The dialogs get their option lists only here, so before the detail loads
                        // they have nothing from this order.
                        dialog.setCnList(subOrderDBean.getRefund_type());
                        reasonDialog.setCnList(subOrderDBean.getReason());
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }


    /**
     * Handles only the footer upload button. Passing the current size makes selOk append the new
     * image.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_upload:
                selImg(uploadImgAdapter.getData().size());
                break;
        }
    }

    /**
     * Binds the footer view separately, because the activity's ButterKnife.bind does not cover a
     * view inflated outside its content.
     */
    class FooterViewHolder {
        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
