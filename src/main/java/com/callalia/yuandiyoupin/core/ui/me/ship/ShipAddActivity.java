/*
 * Lets the user fill in a ship listing form, attach images and submit it, then moves on to a
 * payment screen. onCreate binds the views, starts a location request whose first good fix is
 * written to static arrays on LocalUtils, sets up two lists and loads the extra field rows from
 * the server. Picked files arrive in selOk: the three single-image slots upload under their own
 * field names and keep the returned string in a field, while list picks upload and then replace or
 * append an entry in the upload list. Submitting joins the list images, checks the extra rows and
 * turns them into JSON, and posts everything with the slot strings and location as they stand at
 * that moment. A String event posted on RxBus under key 20 closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.SandFieldBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.YhgJsonBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.sandbuy.ExtrasListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.AddCargoBean;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShipinServer;
import com.callalia.yuandiyoupin.http.server.ShipoutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses selImg, selOk, addSubscription and mContext without declaring them here, so they come from
 * BaseImgActivity.
 */
public class ShipAddActivity extends BaseImgActivity {

    /**
     * Server result string for the id_just_img slot; it stays empty until uploadImg succeeds and
     * is sent as is on submit, as are idBackImg and shipImg.
     */
    private String idJustImg = "";
    private UploadImgAdapter uploadImgAdapter;
    private String idBackImg = "";
    private String shipImg = "";
    /**
     * Created in initview and used only to carry the comma-joined list images from the submit
     * click into addship.
     */
    private AddGoodsBean addGoodsBean = null;
    private String thumb = null;
    /**
     * Holds the extra field rows appended by initshipField; every row's val must be non-empty
     * before addship will post.
     */
    private ExtrasListAdapter adapter = null;
    private LocalUtils localUtils = null;
    private String provice = "", city = "";
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_id_just_img)
    ImageView ivIdJustImg;
    @BindView(R.id.tv_sel_id_just_img)
    TextView tvSelIdJustImg;
    @BindView(R.id.iv_id_back_img)
    ImageView ivIdBackImg;
    @BindView(R.id.tv_sel_id_back_img)
    TextView tvSelIdBackImg;
    @BindView(R.id.iv_ship_img)
    ImageView ivShipImg;
    @BindView(R.id.tv_sel_ship_img)
    TextView tvSelShipImg;
    @BindView(R.id.rl_ship)
    RelativeLayout rlShip;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_length)
    EditText etLength;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_power)
    EditText etPower;
    @BindView(R.id.et_years)
    EditText etYears;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.list_extras)
    RecyclerView listExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_add);
        // Views must be bound before initview, which sets layout managers on them.
        ButterKnife.bind(this);
        initview();
        getLocal();
        // Must run before initlisten and before initshipField delivers, because both use the
        // adapters created here.
        initData();
        initlisten();
        initshipField();

    }

    private void initshipField() {
        // Loads the extra field rows on the io scheduler and appends them to adapter on the main
        // thread.
        addSubscription(ShipoutServer.Builder.getServer().shipField()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SandFieldBean>() {
                    @Override
                    public void handleSuccess(List<SandFieldBean> list) {
                        adapter.addData(list);
                    }
                }));
    }

    private void initview() {
        setTitle("旺船出售");
        addGoodsBean = new AddGoodsBean();

        listUpload.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        listExtras.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a non-null fix with error code 0 is used; other callbacks are ignored, so
                // locating keeps running until a usable fix arrives.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // The fix goes into static arrays on LocalUtils; addship reads slots 0 and 1
                    // of ppcd and both latLng slots from there at submit time.
                    LocalUtils.ppcd[0] = aMapLocation.getProvince();
                    LocalUtils.ppcd[1] = aMapLocation.getCity();
                    LocalUtils.ppcd[2] = aMapLocation.getCountry();
                    LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                    LocalUtils.latLng[0] = aMapLocation.getLatitude();
                    LocalUtils.latLng[1] = aMapLocation.getLongitude();
                    // Stops after the first good fix, so later movement is not tracked.
                    localUtils.stopLocation();
                    city = aMapLocation.getCity();
                    provice = aMapLocation.getProvince();
                }
            }
        });
        localUtils.startLocation();

    }

    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setAdapter(uploadImgAdapter);
        adapter = new ExtrasListAdapter();
        listExtras.setAdapter(adapter);
        // Finishes this screen when a String event with key 20 is posted; the payload itself is
        // not read.
        addSubscription(RxBus.getDefault().toObservable(20, String.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        }));
    }

    private void initlisten() {
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing an entry here drops that image from what the next submit joins into
                // images.
                adapter.remove(position);
            }
        });
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an existing entry picks a new image for that position, which selOk's
                // default branch then replaces in place.
                selImg(position);
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.iv_id_just_img, R.id.tv_sel_id_just_img, R.id.iv_id_back_img, R.id.tv_sel_id_back_img, R.id.iv_ship_img, R.id.tv_sel_ship_img, R.id.rl_ship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Joins every list image with a trailing comma, e.g. entries "a" and "b" give
                // "a,b," before trimming.
                String images = "";
                for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
                    images = images + uploadImgAdapter.getItem(i).getImg() + ",";
                }
                if (!TextUtils.isEmpty(images)) {
                    // Strips the last comma, turning "a,b," into "a,b"; with no entries the string
                    // stays empty and nothing is cut.
                    images = images.substring(0, images.length() - 1);
                }
                addGoodsBean.setImages(images);
                // The images string is set first, so it is kept on the bean even if addship
                // returns early.
                addship();
                break;
            case R.id.tv_sel_id_just_img:
            case R.id.iv_id_just_img:
            case R.id.tv_sel_id_back_img:
            case R.id.iv_id_back_img:
            case R.id.tv_sel_ship_img:
            case R.id.iv_ship_img:
                selImg(view);
                break;
            case R.id.rl_ship:
                // Passing the current size as the position makes the upload result land past the
                // end, so selOk appends it.
                selImg(uploadImgAdapter.getData().size());
                break;
        }
    }

    private void addship() {
        // Text fields are sent raw; the extras rows are the only input checked before posting.
        Map<String, String> map = new HashMap<>(6);
        map.put("id_just_img", idJustImg);
        map.put("id_back_img", idBackImg);
        map.put("ship_img", shipImg);
        map.put("name", etName.getText().toString());
        map.put("length", etLength.getText().toString());
        map.put("width", etWidth.getText().toString());
        map.put("height", etHeight.getText().toString());
        map.put("power", etPower.getText().toString());
        map.put("years", etYears.getText().toString());
        map.put("place", etPlace.getText().toString());
        map.put("unit", etUnit.getText().toString());
        map.put("price", etPrice.getText().toString());
        // Location comes from the static LocalUtils arrays as last written by the listener, not
        // from the provice and city fields.
        map.put("provice", String.valueOf(LocalUtils.ppcd[0]));
        map.put("city", String.valueOf(LocalUtils.ppcd[1]));
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("note", etNote.getText().toString());
        map.put("images", addGoodsBean.getImages());
        // null means a required extra field is still empty
        String extras = getSelGoodsJson();
        if (extras == null) {
            return;
        }
        map.put("extras", extras);
        // Posted only after every extra row has a value.
        addSubscription(ShipinServer.Builder.getServer().add_ship(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddCargoBean>() {

                    @Override
                    public void handleSuccess(AddCargoBean result) {
                        // The payment screen opens only when the user confirms this dialog.
                        new ZQAlertView(mContext).setText("发布成功，请缴纳信息管理费").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // Passes the new record id from the add result with fixed string
                                // arguments, then finishes so back does not return to the filled
                                // form.
                                NewPayOrderActivity.start(mContext, "2", "2", result.getId(), "2", "1");
                                finish();
                            }
                        }).show();
                        // 跳转到支付界面
                    }

                }));
    }

    @Override
    protected void selOk(int viewId, File file) {
        // The three slot views upload under their own field names; any other id is treated as a
        // position in the upload list.
        switch (viewId) {
            case R.id.iv_id_just_img:
            case R.id.tv_sel_id_just_img:
                uploadImg("id_just_img", file);
                // The prompt text is hidden as soon as the upload starts, before the result is
                // known.
                findViewById(R.id.tv_sel_id_just_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_id_back_img:
            case R.id.tv_sel_id_back_img:
                uploadImg("id_back_img", file);
                findViewById(R.id.tv_sel_id_back_img).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_ship_img:
            case R.id.tv_sel_ship_img:
                uploadImg("ship_img", file);
                findViewById(R.id.tv_sel_ship_img).setVisibility(View.INVISIBLE);
                break;
            default:
                // Keeps the first ten digits of the millisecond clock, e.g. 1234567890123 gives
                // "1234567890", which is the time in whole seconds.
                String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part bodyFile =
                        MultipartBody.Part.createFormData("evaluate", file.getName(), requestFile);
                MultipartBody.Part bodyHandlename =
                        MultipartBody.Part.createFormData("handlename", "evaluate");
                MultipartBody.Part bodyUserId =
                        MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
                MultipartBody.Part bodyapitype =
                        MultipartBody.Part.createFormData("apitype", "app");
                MultipartBody.Part bodyappname =
                        MultipartBody.Part.createFormData("appname", "demo");
                MultipartBody.Part bodyappos =
                        MultipartBody.Part.createFormData("appos", "android");
                MultipartBody.Part bodyappphone =
                        MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
                MultipartBody.Part bodyappversion =
                        MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
                MultipartBody.Part bodyidentify =
                        MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
                MultipartBody.Part bodyapptime =
                        MultipartBody.Part.createFormData("apptime", timestamp);
                // Signs with an MD5 of a fixed prefix plus the first eight digits of the
                // timestamp, e.g. "12345678", so the sign changes only every 100 seconds.
                MultipartBody.Part bodyappsign =
                        MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET" + timestamp.substring(0, 8)));
                addSubscription(Pubout.Builder.getServer()
                        .uploadImage(bodyHandlename, bodyFile, bodyUserId, bodyapitype, bodyappname, bodyappos, bodyappphone, bodyappversion, bodyidentify, bodyapptime, bodyappsign)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<String>(mContext) {

                            @Override
                            public void handleSuccess(String result) {
                                RxToast.success("上传成功！");

                                // With three entries, position 1 replaces the middle image while
                                // position 3, coming from the add tile, appends a fourth.
                                if (viewId < uploadImgAdapter.getData().size()) {
                                    uploadImgAdapter.setData(viewId, new ImageBean(result));
                                } else {
                                    uploadImgAdapter.addData(new ImageBean(result));
                                }

                            }
                        }));
                break;
        }
    }

    /**
     * Uploads one file for a single-image slot; id is both the file part name and the handlename,
     * and is later matched to pick which field and view get the result.
     */
    private void uploadImg(String id, File file) {
        // Same ten-digit seconds timestamp as in selOk, which the sign below also uses.
        String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part bodyFile =
                MultipartBody.Part.createFormData(id, file.getName(), requestFile);
        MultipartBody.Part bodyHandlename =
                MultipartBody.Part.createFormData("handlename", id);
        MultipartBody.Part bodyUserId =
                MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part bodyapitype =
                MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part bodyappname =
                MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part bodyappos =
                MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part bodyappphone =
                MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part bodyappversion =
                MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part bodyidentify =
                MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part bodyapptime =
                MultipartBody.Part.createFormData("apptime", timestamp);
        // Same sign rule as the list upload: MD5 of the prefix plus eight timestamp digits.
        MultipartBody.Part bodyappsign =
                MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET" + timestamp.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(bodyHandlename, bodyFile, bodyUserId, bodyapitype, bodyappname, bodyappos, bodyappphone, bodyappversion, bodyidentify, bodyapptime, bodyappsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {

                    @Override
                    public void handleSuccess(String result) {
                        RxToast.success("上传成功！");
                        // Stores the returned string in the slot's field for addship and shows it
                        // in the slot's view; an id outside the three cases is ignored.
                        switch (id) {
                            case "id_just_img":
                                idJustImg = result;
                                ImageLoadUitls.loadImage(ivIdJustImg, result);
                                break;
                            case "id_back_img":
                                idBackImg = result;
                                ImageLoadUitls.loadImage(ivIdBackImg, result);
                                break;
                            case "ship_img":
                                shipImg = result;
                                ImageLoadUitls.loadImage(ivShipImg, result);
                                break;
                        }

                    }
                }));
    }

    /**
     * Returns the extra rows as a JSON array in adapter order, or null after showing a toast
     * naming the first row whose val is empty.
     */
    private String getSelGoodsJson() {
        List<YhgJsonBean> goods = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Stops at the first empty row, so only one missing field is reported per submit.
            if (TextUtils.isEmpty(adapter.getData().get(i).getVal())) {
                ToastUtils.showLongSafe("请输入" + adapter.getData().get(i).getDescribe());
                return null;
            }
            // Copies id, name, describe, val, type and status of the row into the JSON item in
            // that order.
            goods.add(new YhgJsonBean(adapter.getData().get(i).getId(), adapter.getData().get(i).getName(), adapter.getData().get(i).getDescribe(), adapter.getData().get(i).getVal(), adapter.getData().get(i).getType(), adapter.getData().get(i).getStatus()));
        }
        // With no rows loaded the result is an empty JSON array rather than null, so submit still
        // goes ahead.
        return new Gson().toJson(goods);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
