/*
 * Collects a cargo posting and sends it to the server. onCreate starts a one-shot location fix,
 * builds a date picker and the two lists, wires the image list's clicks, then fetches the extra
 * cargo fields and any default areas. Each picked image is uploaded at once in selOk, and the URL
 * it returns is kept in the upload adapter. On submit, the URLs are joined, every input and the
 * last stored coordinates are read, and the form is posted only if every extra field has a value.
 * Success shows a notice whose OK opens the payment screen and closes this one. The call order in
 * onCreate matters because initlisten and the field fetch use adapters that initData creates.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.cargoout.GoodsFieldBean;
import com.callalia.yuandiyoupin.core.bean.cargoout.YhgJsonBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsExtrasListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.AddCargoBean;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.http.server.CargoinServer;
import com.callalia.yuandiyoupin.http.server.CargooutServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodsAddActivity extends BaseImgActivity {
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.tv_start_area)
    TextView tvStartArea;
    @BindView(R.id.ll_start_area)
    LinearLayout llStartArea;
    @BindView(R.id.tv_end_area)
    TextView tvEndArea;
    @BindView(R.id.ll_end_area)
    LinearLayout llEndArea;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_start_address)
    EditText etStartAddress;
    @BindView(R.id.et_end_address)
    EditText etEndAddress;
    @BindView(R.id.et_estimate)
    TextView etEstimate;
    @BindView(R.id.list_extras)
    RecyclerView listExtras;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Built in initview; only its images value is used, set by the submit click just before
     * addGoods reads it.
     */
    private AddGoodsBean addGoodsBean = null;
    /**
     * Receives the returned image URL when selOk is called with a view id of -10, instead of the
     * upload list.
     */
    private String thumb = null;//缩略图
    //上传图片
    private UploadImgAdapter uploadImgAdapter;

    private GoodsExtrasListAdapter adapter = null;
    @BindView(R.id.tv_my_addr)
    TextView tvMyAddr;
    //选择时间
    private TimePickerView pvTime;
    /**
     * Kept so onDestroy can release the location client if no good fix has stopped it.
     */
    private LocalUtils localUtils = null;
    private String provice = "";
    private String city = "";

    /**
     * Shared by both area pickers, so these hold whichever pick ran last, start or end.
     */
    private String District_name = "", Province_name = "", City_name = "";


    /**
     * Sent as start_area and end_area. They are filled from the server defaults, then overwritten
     * by the pickers, and stay empty if neither sets them.
     */
    private String start_area="";
    private String end_area="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add);
        ButterKnife.bind(this);

        // Location starts first so a fix has time to arrive; addGoods reads whatever coordinates
        // LocalUtils holds at submit time.
        getLocal();

        initTimePicker();
        initview();
        initData();
        initlisten();
        // Runs last: its success callback appends to the adapter created in initData.
        initgoodsField();
    }


    //获取货物的字段
    private void initgoodsField() {
        // The request runs on the io scheduler, and the result is delivered on the main thread so
        // the callbacks can update views.
        Subscription rxSubscription = CargooutServer.Builder.getServer().cargoField()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsFieldBean>() {
                    @Override
                    public void handleSuccess(GoodsFieldBean bean) {

                        // Server areas are applied only when the start area is non-empty, and then
                        // the end area is copied as well, even if it is empty.
                        if (!bean.getStart_area().equals("")) {
                            start_area = bean.getStart_area();
                            end_area = bean.getEnd_area();
                            tvStartArea.setText(bean.getStart_area());
                            tvEndArea.setText(bean.getEnd_area());
                        }

                        // Field items are appended whether or not areas were returned;
                        // getSelGoodsJson later requires a value in each of them.
                        adapter.addData(bean.getList());
                    }

                    // Failure is ignored: the field list stays empty, so getSelGoodsJson yields
                    // "[]" and submit goes ahead with no extras.
                    @Override
                    public void handleFail(String msg) {

                    }
                });
        addSubscription(rxSubscription);
    }


    //定位当前地址
    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);//获取高德地图
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Only a fix with error code 0 is used; otherwise locating keeps running until a
                // good fix arrives or onDestroy stops it.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Writes the static LocalUtils arrays; addGoods later sends latLng[0] as
                        // latitude and latLng[1] as longitude.
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();
                        // Stopping after the first good fix means later updates never overwrite
                        // these values.
                        localUtils.stopLocation();
                        city = aMapLocation.getCity();
                        provice=aMapLocation.getProvince();
                        tvMyAddr.setText(aMapLocation.getAddress());
                        LogUtils.e(aMapLocation.getAddress());
                    }
                }

            }
        });
        localUtils.startLocation();
    }


    private void initview() {
        setTitle("货主发布");
        addGoodsBean = new AddGoodsBean();
        // Horizontal, so uploaded images show as one scrolling row.
        listUpload.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));//设置上传图片列表
        listExtras.setLayoutManager(new LinearLayoutManager(mContext));//设置信息列表
    }

    /**
     * 图像选择成功回调
     */
    @Override
    protected void selOk(final int viewId, File file) {
        // The first 10 digits of the millisecond clock give whole seconds, e.g. 1234567890123
        // becomes "1234567890".
        String times = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        // The picked file is sent as an image/jpeg part named photo, with its own file name.
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part photos = MultipartBody.Part.createFormData("photo", file.getName(), photo);//文件名称和修改名称
        MultipartBody.Part handle = MultipartBody.Part.createFormData("handlename", "photo");
        MultipartBody.Part userId = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", times);
        // The signature is an MD5 of a constant prefix joined to the first 8 digits of times
        // ("12345678" in the example above), so it only changes every 100 seconds.
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("YOUR_APP_SECRET" + times.substring(0, 8)));
        Subscription rxSubscription = Pubout.Builder.getServer().uploadImage(handle, photos, userId, apitype,
                appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        // The view id selects the target: -10 goes to thumb, and an index inside
                        // the list replaces that image. Anything else is appended. With 3 images,
                        // tapping item 1 passes 1 and replaces it, while rl_goods passes 3 and
                        // appends.
                        if (viewId == -10) {
                            thumb = data;
                        } else if (viewId < uploadImgAdapter.getData().size()) {
                            uploadImgAdapter.setData(viewId, new ImageBean(data));
                        } else {
                            uploadImgAdapter.addData(new ImageBean(data));
                        }

                    }
                });
        addSubscription(rxSubscription);
    }

    @OnClick({R.id.rl_goods, R.id.ll_start_area, R.id.ll_end_area, R.id.btn_submit, R.id.et_estimate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_estimate:
                pvTime.show(view);
                break;
            case R.id.rl_goods:
                // Passing the current size makes selOk append rather than replace.
                selImg(uploadImgAdapter.getData().size());
                break;
            case R.id.ll_start_area:
                popStartArea();
                break;
            case R.id.ll_end_area:
                popEndArea();
                break;
            case R.id.btn_submit:
                // The URLs are joined with commas and the trailing comma is dropped, e.g. "a" and
                // "b" become "a,b"; with no images an empty string is sent.
                if (uploadImgAdapter.getData().size() == 0) {
                    addGoodsBean.setImages("");
                } else {
                    String images = "";
                    for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
                        images += uploadImgAdapter.getItem(i).getImg() + ",";
                    }
                    if (!TextUtils.isEmpty(images)) {
                        images = images.substring(0, images.length() - 1);
                    }
                    addGoodsBean.setImages(images);
                }
                // addGoods may still return without posting if an extra field is empty.
                addGoods();
                break;
        }
    }

    /**
     * 择市弹窗
     */
    private void popEndArea() {
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                //实体类中的key,在这里不采用
                Province_name = province.getAreaName();
                City_name = city.getAreaName();

                District_name = county.getAreaName();
                // The end area is province and city joined with no separator, e.g. "A" and "B"
                // give "AB", while the start area keeps the city only.
                end_area = Province_name+City_name;
                tvEndArea.setText(Province_name + (City_name));
            }
        });
    }

    /**
     * 择市弹窗
     */
    private void popStartArea() {
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                //实体类中的key,在这里不采用
                Province_name = province.getAreaName();
                City_name = city.getAreaName();
                District_name = county.getAreaName();
                // Only the city name is stored and shown for the start area.
                start_area=City_name;
                tvStartArea.setText(City_name);
            }
        });
    }

    //set listen
    private void initlisten() {
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {//删除
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing shifts later items down, so later re-pick positions refer to the new
                // order.
                adapter.remove(position);
            }
        });
        //重新选择
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Passes the tapped position so the upload result replaces that item in selOk.
                selImg(i);
            }
        });
    }


    //load data
    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);//获取上传图片数据
        listUpload.setAdapter(uploadImgAdapter);


        adapter = new GoodsExtrasListAdapter();
        listExtras.setAdapter(adapter);


        //收到事件 20 后关闭页面
        addSubscription(RxBus.getDefault().toObservable(20, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        finish();
                    }
                }));
    }


    private void addGoods() {
        Map<String, String> map = new HashMap<>(6);
        map.put("name", etName.getText().toString());
        map.put("unit", etUnit.getText().toString());
        map.put("price", etPrice.getText().toString());
        // These are the last coordinates stored in LocalUtils; if no fix has arrived yet, they are
        // whatever LocalUtils held before.
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("start_area", start_area);
        map.put("end_area",end_area);
        map.put("estimate", etEstimate.getText().toString());
        map.put("start_address", etStartAddress.getText().toString());
        map.put("end_address", etEndAddress.getText().toString());
        map.put("note", etNote.getText().toString());
        // Relies on the submit click having set images just before; the text fields themselves are
        // sent without checks.
        map.put("images", addGoodsBean.getImages());
        String extras = getSelGoodsJson();
        // Null means an extra field was empty and a toast has already been shown; nothing is
        // posted and the form keeps its input.
        if (extras == null) {
            return;
        }
        map.put("extras", extras);

        Subscription rxSubscription = CargoinServer.Builder.getServer().add_cargo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddCargoBean>() {
                    @Override
                    public void handleSuccess(final AddCargoBean result) {
                        //弹窗提示
                        new ZQAlertView(mContext)
                                .setText(result.getNotice())
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        //跳转支付界面
                                        NewPayOrderActivity.start(mContext, "3","0", result.getId(), "3","1");
                                        // Finishing after starting payment keeps the back button
                                        // from returning to this submitted form.
                                        finish();
                                    }
                                })
                                .show();
                    }
                });
        addSubscription(rxSubscription);
    }

    /**
     * Walks the extra fields in list order. The first field with an empty value shows a toast
     * naming its describe text and returns null, so only one missing field is reported at a time.
     * Otherwise each field becomes a YhgJsonBean, and the list is serialised as a JSON array,
     * which is "[]" when there are no fields.
     */
    private String getSelGoodsJson() {
        List<YhgJsonBean> list_cat = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.isEmpty(adapter.getData().get(i).getVal())) {

                ToastUtils.showLongSafe("请输入" + adapter.getData().get(i).getDescribe());
                return null;
            }
            list_cat.add(
                    new YhgJsonBean(
                            adapter.getData().get(i).getId(),
                            adapter.getData().get(i).getName(),
                            adapter.getData().get(i).getDescribe(),
                            adapter.getData().get(i).getVal(),
                            adapter.getData().get(i).getType(),
                            adapter.getData().get(i).getStatus()
                    )
            );
        }
        return new Gson().toJson(list_cat);
    }


    /**
     * Builds a dialog-style picker that shows only year, month and day; the chosen date is written
     * to etEstimate through getTime.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");


                etEstimate.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        Dialog mDialog = pvTime.getDialog();
        // getDialog is only non-null in dialog mode. Its container is stretched to full width at
        // the bottom, and the window slides in over a light dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * Formats to zero-padded year-month-day in the default time zone and drops the time of day; a
     * new formatter is made on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locating runs until a good fix; a screen left before one stops it here.
        if (localUtils != null) localUtils.destroyLocation();
    }
}
