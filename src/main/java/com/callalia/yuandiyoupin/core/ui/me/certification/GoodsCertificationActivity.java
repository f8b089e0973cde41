package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 货主认证：船家认证的同一张表单（activity_ship_certification），只要身份证三张照片，
 * 船舶三张隐藏；user_check 的 type 为 "1"
 */
public class GoodsCertificationActivity extends BaseImgActivity {

    @BindView(R.id.iv_id_just_img)
    ImageView ivIdJustImg;
    @BindView(R.id.iv_id_back_img)
    ImageView ivIdBackImg;
    @BindView(R.id.iv_id_hold_img)
    ImageView ivIdHoldImg;

    private String idJustImg = "";
    private String idBackImg = "";
    private String idHoldImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_certification);
        ButterKnife.bind(this);
        setTitle("货主注册");
        findViewById(R.id.ll_ship_imgs).setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_id_just_img, R.id.tv_sel_id_just_img, R.id.iv_id_back_img,
            R.id.tv_sel_id_back_img, R.id.iv_id_hold_img, R.id.tv_sel_id_hold_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_submit) {
            selImg(view);
            return;
        }
        if (TextUtils.isEmpty(idJustImg)) {
            ToastUtils.showShortSafe("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idBackImg)) {
            ToastUtils.showShortSafe("请上传身份证反面");
            return;
        }
        if (TextUtils.isEmpty(idHoldImg)) {
            ToastUtils.showShortSafe("请上传身份证手持照 ");
            return;
        }
        add();
    }

    private void add() {
        Map<String, String> parma = new HashMap<>(4);
        parma.put("type", "1");
        parma.put("id_just_img", idJustImg);
        parma.put("id_back_img", idBackImg);
        parma.put("id_hold_img", idHoldImg);
        addSubscription(UserinServer.Builder.getServer().user_check(parma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String data) {
                        new ZQAlertView(mContext)
                                .setText("注册成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }

    /**
     * 照片与标签两个 id 都对应同一格；标签在上传时隐藏
     */
    @Override
    protected void selOk(int or, File compressFile) {
        if (or == R.id.iv_id_just_img || or == R.id.tv_sel_id_just_img) {
            uploadImg("id_just_img", compressFile);
            findViewById(R.id.tv_sel_id_just_img).setVisibility(View.INVISIBLE);
        } else if (or == R.id.iv_id_back_img || or == R.id.tv_sel_id_back_img) {
            uploadImg("id_back_img", compressFile);
            findViewById(R.id.tv_sel_id_back_img).setVisibility(View.INVISIBLE);
        } else if (or == R.id.iv_id_hold_img || or == R.id.tv_sel_id_hold_img) {
            uploadImg("id_hold_img", compressFile);
            findViewById(R.id.tv_sel_id_hold_img).setVisibility(View.INVISIBLE);
        }
    }

    private void uploadImg(final String mCase, File file) {
        String tt = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(mCase, file.getName(), requestBody);
        MultipartBody.Part body0 = MultipartBody.Part.createFormData("handlename", mCase);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part body4 = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part body5 = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part body6 = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part body7 = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part body8 = MultipartBody.Part.createFormData("apptime", tt);
        MultipartBody.Part body9 = MultipartBody.Part.createFormData("appsign", RxTool.Md5("appdemo" + "YOUR_APP_SECRET" + tt.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer().uploadImage(body0, body, body1, body2, body3, body4, body5, body6, body7, body8, body9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(final String imgUrl) {
                        RxToast.success("上传成功！");
                        switch (mCase) {
                            case "id_just_img":
                                idJustImg = imgUrl;
                                ImageLoadUitls.loadImage(ivIdJustImg, imgUrl);
                                break;
                            case "id_back_img":
                                idBackImg = imgUrl;
                                ImageLoadUitls.loadImage(ivIdBackImg, imgUrl);
                                break;
                            case "id_hold_img":
                                idHoldImg = imgUrl;
                                ImageLoadUitls.loadImage(ivIdHoldImg, imgUrl);
                                break;
                        }
                    }
                }));
    }
}
