/*
 * Collects six certification photos for a ship owner, uploads each one as soon as it is picked,
 * and submits the returned image URLs as one certification request. A tap on any photo slot goes
 * to the base class through selImg. The picked, compressed file comes back in selOk, which maps
 * the slot to an upload key and calls uploadImg. A successful upload stores the URL in the
 * matching String field and shows it in that slot's ImageView. The submit button checks that all
 * six fields are non-empty, builds the request map in add, and sends it through userCheck, which
 * closes the screen once the user confirms the success dialog.
 */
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
 * 船家认证
 */
public class ShipCertificationActivity extends BaseImgActivity {

    @BindView(R.id.iv_id_just_img)
    ImageView ivIdJustImg;
    @BindView(R.id.tv_sel_id_just_img)
    TextView tvSelIdJustImg;
    @BindView(R.id.iv_id_back_img)
    ImageView ivIdBackImg;
    @BindView(R.id.tv_sel_id_back_img)
    TextView tvSelIdBackImg;
    @BindView(R.id.iv_id_hold_img)
    ImageView ivIdHoldImg;
    @BindView(R.id.tv_sel_id_hold_img)
    TextView tvSelIdHoldImg;
    @BindView(R.id.iv_drive_img)
    ImageView ivDriveImg;
    @BindView(R.id.tv_sel_drive_img)
    TextView tvSelDriveImg;
    @BindView(R.id.iv_sail_img)
    ImageView ivSailImg;
    @BindView(R.id.tv_sel_sail_img)
    TextView tvSelSailImg;
    @BindView(R.id.iv_ship_img)
    ImageView ivShipImg;
    @BindView(R.id.tv_sel_ship_img)
    TextView tvSelShipImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Each of these six fields is the URL the server returned for one slot. An empty string means
     * that slot has not been uploaded yet, and submit refuses to proceed while any of them is
     * still empty. Picking a slot again replaces the URL with the newer upload's result.
     */
    protected String idJustImg="";
    protected String idBackImg="";
    protected String idHoldImg="";
    private String driveImg="";
    private String sailImg="";
    private String shipImg="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, so that every bound id can be
        // found in the inflated layout.
        setContentView(R.layout.activity_ship_certification);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        setTitle("船主注册");
    }
    @OnClick({R.id.iv_id_just_img, R.id.tv_sel_id_just_img, R.id.iv_id_back_img,
            R.id.tv_sel_id_back_img, R.id.iv_id_hold_img, R.id.tv_sel_id_hold_img,
            R.id.iv_drive_img, R.id.tv_sel_drive_img, R.id.iv_sail_img,
            R.id.tv_sel_sail_img, R.id.iv_ship_img, R.id.tv_sel_ship_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The image view and the prompt text of a slot share one case group. Tapping either of
        // them starts the same picture selection.
        switch (view.getId()) {
            case R.id.iv_id_just_img:
            case R.id.tv_sel_id_just_img:
            case R.id.iv_id_back_img:
            case R.id.tv_sel_id_back_img:
            case R.id.iv_id_hold_img:
            case R.id.tv_sel_id_hold_img:
            case R.id.iv_drive_img:
            case R.id.tv_sel_drive_img:
            case R.id.iv_sail_img:
            case R.id.tv_sel_sail_img:
            case R.id.iv_ship_img:
            case R.id.tv_sel_ship_img:
                selImg(view);
                break;
            case R.id.tv_submit:
                // The checks run in slot order and stop at the first missing photo, so only one
                // toast is shown. For example, if the back of the ID card and the driving licence
                // photo are both missing, only "请上传身份证反面" appears.
                if (TextUtils.isEmpty(idJustImg)){
                    ToastUtils.showShortSafe("请上传身份证正面");
                    return;
                }if (TextUtils.isEmpty(idBackImg)){
                    ToastUtils.showShortSafe("请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(idHoldImg)){
                    ToastUtils.showShortSafe("请上传身份证手持照 ");
                    return;
                }
                if (TextUtils.isEmpty(driveImg)){
                    ToastUtils.showShortSafe("请上传船舶驾驶证 ");
                    return;
                }
                if (TextUtils.isEmpty(sailImg)){
                    ToastUtils.showShortSafe("请上传船舶航行照 ");
                    return;
                }
                if (TextUtils.isEmpty(shipImg)){
                    ToastUtils.showShortSafe("请上传船舶喷字照 ");
                    return;
                }
                add();
                break;
        }
    }

    private void add() {
        // The map keys are the same strings used as upload keys in selOk and uploadImg, and each
        // value is the URL stored by a successful upload.
        Map<String,String> parma=new HashMap<>(6);
        parma.put("type","2");
        parma.put("id_just_img",idJustImg);
        parma.put("id_back_img",idBackImg);
        parma.put("id_hold_img",idHoldImg);
        parma.put("drive_img",driveImg);
        parma.put("sail_img",sailImg);
        parma.put("ship_img",shipImg);
        userCheck(parma);
    }

    /**
     * Sends a certification (this form's six photos, or the cargo owner's three) and, once it is
     * recorded, shows the "注册成功" dialog.
     */
    protected void userCheck(Map<String,String> parma) {
        // The request runs on an io thread, and its result is delivered on the main thread so the
        // dialog can be created there. Registering it through addSubscription ties the request to
        // this activity's subscriptions.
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
                                        // Closing the activity only after the user presses OK
                                        // returns them to the previous screen once the
                                        // registration has been acknowledged.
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

    @Override
    protected void selOk(int viewId, File compressFile) {
        // The switch matches the ids of the tapped slot views, so a slot's image view and its
        // prompt text lead to the same upload key. Any other id starts no upload.
        switch (viewId){
            case R.id.iv_id_just_img:
            case R.id.tv_sel_id_just_img:
                uploadImg("id_just_img", compressFile);
                // The slot's prompt text is hidden as soon as the upload starts, before its result
                // arrives.
                findViewById(R.id.tv_sel_id_just_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_id_back_img:
            case R.id.tv_sel_id_back_img:
                uploadImg("id_back_img", compressFile);
                findViewById(R.id.tv_sel_id_back_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_id_hold_img:
            case R.id.tv_sel_id_hold_img:
                uploadImg("id_hold_img", compressFile);
                findViewById(R.id.tv_sel_id_hold_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_drive_img:
            case R.id.tv_sel_drive_img:
                uploadImg("drive_img", compressFile);
                findViewById(R.id.tv_sel_drive_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_sail_img:
            case R.id.tv_sel_sail_img:
                uploadImg("sail_img", compressFile);
                findViewById(R.id.tv_sel_sail_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_ship_img:
            case R.id.tv_sel_ship_img:
                uploadImg("ship_img", compressFile);
                findViewById(R.id.tv_sel_ship_img).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * mCase does three jobs: it is the multipart field name for the file, it is the value of the
     * "handlename" part, and it picks the field to fill in handleSuccess. It must therefore match
     * one of the six switch strings exactly, or the returned URL is dropped.
     */
    private void uploadImg(final String mCase, File file) {
        // Keeping the first 10 digits of the millisecond clock turns it into whole seconds while
        // the count has 13 digits. For example, 1234567890123 gives "1234567890".
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(mCase, file.getName(), requestBody);
        MultipartBody.Part body0 = MultipartBody.Part.createFormData("handlename", mCase);
        // The remaining parts describe the caller: the user id from UserInfo, fixed app and OS
        // labels, the device model, the app version, the IMEI, and the seconds timestamp.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part body4 = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part body5 = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part body6 = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part body7 = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part body8 = MultipartBody.Part.createFormData("apptime", timeStamp);
        // The signature uses only the first 8 characters of timeStamp. With timeStamp = "1234567890" the hashed
        // text ends in "12345678", so the signature stays the same for 100 seconds.
        MultipartBody.Part body9 = MultipartBody.Part.createFormData("appsign", RxTool.Md5("appdemo" + "YOUR_APP_SECRET" + timeStamp.substring(0, 8)));

        // The server's result is delivered on the main thread, because handleSuccess writes to the
        // ImageViews.
        addSubscription(Pubout.Builder.getServer().uploadImage(body0, body, body1, body2, body3, body4, body5, body6, body7, body8, body9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(final String imgUrl) {
                        RxToast.success("上传成功！");
                        // The switch uses the key captured for this particular upload. Several
                        // uploads can therefore be in flight at once, and each one fills only its
                        // own slot.
                        switch (mCase) {
                            case "id_just_img":
                                idJustImg=imgUrl;
                                ImageLoadUitls.loadImage(ivIdJustImg, imgUrl);

                                break;
                            case "id_back_img":
                                idBackImg=imgUrl;
                                ImageLoadUitls.loadImage(ivIdBackImg, imgUrl);
                                break;
                            case "id_hold_img":
                                idHoldImg=imgUrl;
                                ImageLoadUitls.loadImage(ivIdHoldImg, imgUrl);
                                break;
                            case "drive_img":
                                driveImg=imgUrl;
                                ImageLoadUitls.loadImage(ivDriveImg, imgUrl);
                                break;
                            case "sail_img":
                                sailImg=imgUrl;
                                ImageLoadUitls.loadImage(ivSailImg, imgUrl);
                                break;
                            case "ship_img":
                                shipImg=imgUrl;
                                ImageLoadUitls.loadImage(ivShipImg, imgUrl);
                                break;
                        }
                    }
                }));

    }
}
