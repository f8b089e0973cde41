/*
 * Lets a user publish a sand and building-material listing. onCreate starts a one-shot location
 * fix, loads the extra field definitions from the server into a list, and wires an image strip and
 * a submit button. Each picked image is uploaded at once in selOk, and only the URL it returns is
 * kept in the upload adapter. On submit, the URLs are joined with commas and posted together with
 * the text fields, the shared location values in LocalUtils and a JSON of the extra fields. On
 * success the user is sent to a payment screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.callalia.yuandiyoupin.http.server.SandinServer;
import com.callalia.yuandiyoupin.http.server.SandoutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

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

public class SandAddActivity extends BaseImgActivity {


    @BindView(R.id.rl_sand)
    RelativeLayout rlSand;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.list_extras)
    RecyclerView listExtras;

    /**
     * Holds one ImageBean per uploaded image, in display order; the URLs of its items become the
     * comma-joined images value on submit.
     */
    private UploadImgAdapter uploadImgAdapter;
    /**
     * Created in initview; carries the joined image string from the submit click to addSand.
     */
    private AddGoodsBean addGoodsBean = null;
    private String thumb = null;
    /**
     * Rows are SandFieldBean field definitions from sandField; getSelGoodsJson reads back the
     * values typed into them.
     */
    private ExtrasListAdapter adapter = null;
    /**
     * Kept so onDestroy can release the locator.
     */
    private LocalUtils localUtils = null;
    private String provice = "", city = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_add);
        ButterKnife.bind(this);
        // addSand reads location from LocalUtils' static arrays, which this request fills when a
        // fix arrives.
        getLocal();
        initview();
        // initData creates both adapters, and initlisten and initsandField dereference them, so it
        // must run before both.
        initData();
        initlisten();
        initsandField();
    }

    /**
     * 获取定位
     */
    private void getLocal() {


        localUtils = LocalUtils.newInstance(this);
        // The listener runs on each location update until stopLocation; only an update with error
        // code 0 is used.
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // These static arrays are also written by the market list screen, so they
                        // hold whichever screen's latest successful fix came last.
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//获取纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//获取经度

                        // Stopping after the first good fix makes this a single reading; later
                        // moves are not tracked while the form is open.
                        localUtils.stopLocation();//停止定位

                        city = aMapLocation.getCity();
                        provice = aMapLocation.getProvince();


                    }
                }
            }
        });
        localUtils.startLocation();


    }

    private void initsandField() {
        // Fetches the extra-field definitions once; on failure the extras list stays empty, so
        // getSelGoodsJson has no rows to check and sends an empty JSON array.
        addSubscription(
                SandoutServer.Builder.getServer()
                        .sandField()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseListSubscriber<SandFieldBean>() {
                            @Override
                            public void handleSuccess(List<SandFieldBean> list) {
                                adapter.addData(list);
                            }

                            @Override
                            public void handleFail(String msg) {

                            }
                        })
        );
    }


    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setAdapter(uploadImgAdapter);
        adapter = new ExtrasListAdapter();
        listExtras.setAdapter(adapter);
        // Any String posted on RxBus channel 20 closes this screen; the string itself is ignored.
        addSubscription(
                RxBus.getDefault()
                        .toObservable(20, String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                finish();
                            }
                        })
        );
    }

    private void initlisten() {
        rlSand.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passing the current image count as the index gives an upload whose viewId equals
                // the list size, which selOk treats as an append.
                selImg(uploadImgAdapter.getData().size());
            }
        });
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal only changes the adapter list, so the image is dropped from the images
                // value of the next submit.
                adapter.remove(position);
            }
        });
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an existing image reuses its position, so in selOk the new upload
                // replaces that entry instead of adding one.
                selImg(position);
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // For URLs a and b the loop gives "a,b," and the trim below leaves "a,b"; with no
                // images the string stays empty and no trim happens.
                String image = "";
                for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
                    image += uploadImgAdapter.getItem(i).getImg() + ",";
                }
                if (!TextUtils.isEmpty(image)) {
                    //去掉最后一个逗号
                    image = image.substring(0, image.length() - 1);
                }

                addGoodsBean.setImages(image);//多张图片合并用逗号分隔
                addSand();//发布
            }
        });
    }

    private void addSand() {
        // Every value is sent as a string; 6 is only the starting capacity, and the map grows to
        // hold the ten keys added here.
        Map<String, String> map = new HashMap<>(6);
        map.put("name", etName.getText().toString());
        map.put("unit", etUnit.getText().toString());
        map.put("price",etPrice.getText().toString());
        // Location comes from LocalUtils' static arrays, not from the provice and city fields; the
        // + "" turns each value into text, so a null entry is sent as the string null and doubles
        // go out in Java's default format.
        map.put("provice", LocalUtils.ppcd[0] + "");
        map.put("city", LocalUtils.ppcd[1] + "");
        map.put("latitude", LocalUtils.latLng[0] + "");
        map.put("longitude", LocalUtils.latLng[1] + "");
        map.put("note", etNote.getText().toString());//备注
        map.put("images", addGoodsBean.getImages());//多张图片合并用逗号分隔


        // The extra fields are validated here, after the map is built, so a missing value stops
        // the request before anything is sent; the text fields above are not checked.
        String extras = getSelGoodsJson();
        if (extras == null) {
            //有字段未填写，已提示用户
            return;
        }
        map.put("extras", extras);//extras封装成一个json字符串


        // On success a dialog is shown; only its OK listener opens the payment screen for the new
        // listing's id and closes this form.
        addSubscription(
                SandinServer.Builder.getServer()
                        .add_sand(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<AddCargoBean>() {
                            @Override
                            public void handleSuccess(final AddCargoBean result) {
                                new ZQAlertView(mContext)
                                        .setText("发布成功，请缴纳信息管理费")
                                        .setOkListener(new OnOkListener() {
                                            @Override
                                            public void onOk() {
                                                NewPayOrderActivity.start(mContext, "1", "1", result.getId(), "1", "1");
                                                finish();
                                            }
                                        })
                                        .show();

                            }
                        })
        );

    }


    private void initview() {
        setTitle("沙石建材发布");
        addGoodsBean = new AddGoodsBean();
        // Uploaded images scroll horizontally, and extra fields stack vertically.
        listUpload.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        listExtras.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void selOk(final int viewId, File file) {

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        MultipartBody.Part handlenamepart = null;
        MultipartBody.Part photopart = null;
        MultipartBody.Part idpart = null;
        MultipartBody.Part apitypepart = null;
        MultipartBody.Part appnamepart = null;
        MultipartBody.Part appospart = null;
        MultipartBody.Part appphonepart = null;
        MultipartBody.Part appversionpart = null;
        MultipartBody.Part identifypart = null;
        MultipartBody.Part apptimepart = null;
        MultipartBody.Part appsignpart = null;

        //封装成multipart表单：photo 为图片文件，其余为公共参数及签名
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        handlenamepart = MultipartBody.Part.createFormData("handlename", "photo");
        photopart = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);
        idpart = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        apitypepart = MultipartBody.Part.createFormData("apitype", "app");
        appnamepart = MultipartBody.Part.createFormData("appname", "demo");
        appospart = MultipartBody.Part.createFormData("appos", "android");
        appphonepart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        appversionpart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        identifypart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        apptimepart = MultipartBody.Part.createFormData("apptime", time);
        // The signature is the MD5 of a fixed prefix followed by the first eight digits of that
        // seconds value ("12345678" in the example above), so apptime and appsign must come from
        // the same time string.
        appsignpart = MultipartBody.Part.createFormData("appsign", RxTool.Md5("YOUR_APP_SIGN_SALT" + time.substring(0, 8)));


        addSubscription(
                Pubout.Builder.getServer()
                        .uploadImage(handlenamepart, photopart, idpart, apitypepart, appnamepart, appospart, appphonepart, appversionpart, identifypart, apptimepart, appsignpart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<String>(mContext) {
                            @Override
                            public void handleSuccess(String s) {
                                // viewId -10 puts the URL in thumb and leaves the image list
                                // untouched; otherwise, with three images, viewId 1 replaces the
                                // second entry and viewId 3 appends a fourth.
                                if (viewId == -10) {
                                    thumb = s;
                                } else {
                                    if (viewId < uploadImgAdapter.getData().size()) {
                                        uploadImgAdapter.setData(viewId, new ImageBean(s));
                                    } else {
                                        uploadImgAdapter.addData(new ImageBean(s));
                                    }
                                }
                            }
                        })
        );

    }

    /**
     * 拼接字段json
     *
     * @return 字段json，有字段未填写时返回null
     */
    private String getSelGoodsJson() {

        // Every field row must have a value: the first empty one shows a toast naming its describe
        // text and returns null, which addSand takes as the signal to stop.
        List<YhgJsonBean> list = new ArrayList<>();

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(adapter.getData().get(i).getVal())) {
                list.add(new YhgJsonBean(adapter.getData().get(i).getId(),
                        adapter.getData().get(i).getName(),
                        adapter.getData().get(i).getDescribe(),
                        adapter.getData().get(i).getVal(),
                        adapter.getData().get(i).getType(),
                        adapter.getData().get(i).getStatus()));
            } else {
                ToastUtils.showLongSafe("请输入" + adapter.getData().get(i).getDescribe());
                return null;
            }

        }

        // When all rows are filled, the result is a JSON array of YhgJsonBean objects in row
        // order; with no rows it is an empty array.
        return new Gson().toJson(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
