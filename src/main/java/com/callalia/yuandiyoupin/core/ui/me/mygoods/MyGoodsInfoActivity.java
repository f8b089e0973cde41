/*
 * Shows the detail of one order fetched by id, with its location on a 2D map and the other party's
 * name, photo and phone. start() puts the identity and id extras, and onCreate reads them back,
 * sets up the map, requests the detail and wires the phone button. The map's lifecycle is
 * forwarded from the activity's own lifecycle callbacks. The loaded detail is kept in a field so
 * that the phone click can pick a number later. Identity "0" selects the seller and "1" the buyer,
 * both for the header and for dialing.
 */
package com.callalia.yuandiyoupin.core.ui.me.mygoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.NewOrderDetailBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提货单详情
 */

public class MyGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_estimate)
    TextView tvEstimate;
    @BindView(R.id.tv_status_cn)
    TextView tvStatusCn;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Fetched once in onCreate, after map.onCreate. setview relies on it being non-null when it
     * moves the camera and adds the marker.
     */
    private AMap aMap;
    /**
     * Only "0" and "1" are handled. Any other value leaves the nickname and photo unset and makes
     * the phone click do nothing.
     */
    private String identity;
    private String id;
    /**
     * Null until the detail request succeeds. The phone click handler checks it before reading any
     * user.
     */
    private NewOrderDetailBean bean;

    /**
     * The extra keys must match the ones onCreate reads, or identity and id arrive as null.
     */
    public static void start(Context context, String identity, String id) {
        Intent intent = new Intent(context, MyGoodsInfoActivity.class);
        intent.putExtra("identity", identity);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods_info);
        ButterKnife.bind(this);
        identity = getIntent().getStringExtra("identity");
        id = getIntent().getStringExtra("id");
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        map.onCreate(savedInstanceState);

        //获取该viewTree的监听者，并给它设置一个Global监听回调
        map.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered, so it hides the same two children again after
                // every global layout pass. It relies on the map's first child being a ViewGroup
                // with at least six children.
                ViewGroup mapView = (ViewGroup) map.getChildAt(0);
                // 隐藏地图内部的两个子控件
                mapView.getChildAt(2).setVisibility(View.GONE);
                mapView.getChildAt(5).setVisibility(View.GONE);
            }
        });
        // On a freshly created activity this is always null. The map is taken only after
        // map.onCreate has created it.
        if (aMap == null) {
            aMap = map.getMap();
        }
        // The request runs asynchronously and delivers its result on the main thread, so the
        // response cannot arrive before onCreate finishes installing the listener.
        initview();
        loadOrderDetail();
        initlistener();
    }

    private void initlistener() {
        tv_phone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The phones come with the detail; until it has loaded there is none to dial.
                if (bean == null) return;
                // A confirmation dialog comes first, and only its OK button calls toCall, with the
                // seller's phone for "0" or the buyer's phone for "1".
                if (identity.equals("0")){
                    new ZQAlertView(mContext).setText("是否拨打电话？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            toCall(bean.getSell_user().getPhone());
                        }
                    }).show();
                }else if(identity.equals("1")){
                    new ZQAlertView(mContext).setText("是否拨打电话？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            toCall(bean.getBuy_user().getPhone());
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. No call is placed without the
     * user pressing call.
     */
    private void toCall(String phone) {
        Intent intents = new Intent();
        intents.setAction(Intent.ACTION_DIAL);
        intents.setData(Uri.parse("tel:" +phone));
        startActivity(intents);
    }

    private void initview() {
        setTitle("详情");
    }

    /**
     * Each MapView lifecycle method is forwarded from the matching activity callback, which the
     * map SDK needs to manage its rendering resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * The only parameter is the order id. The request runs on the io scheduler and its result is
     * observed on the main thread, so setview can touch views directly. The subscription is
     * registered through addSubscription.
     */
    private void loadOrderDetail() {
        Map<String, String> params = new HashMap<>(10);
        params.put("id", id);
        addSubscription(OrderOutServer.Builder.getServer().newOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NewOrderDetailBean>(mContext) {
                    @Override
                    public void handleSuccess(NewOrderDetailBean newOrderBeans) {
                        setview(newOrderBeans);
                    }
                }));
    }

    /**
     * The bean is stored first so that the phone button works once the screen is filled. The
     * latitude and longitude strings are parsed to doubles, for example "31.2" and "121.5" give
     * LatLng(31.2, 121.5). The camera centers there at zoom 10, and a marker with the ship
     * drawable is placed at the same point.
     */
    private void setview(NewOrderDetailBean newOrderBeans) {
        bean = newOrderBeans;
//设置当前地图显示为当前位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(newOrderBeans.getLatitude()), Double.parseDouble(newOrderBeans.getLongitude())), 10));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(Double.parseDouble(newOrderBeans.getLatitude()), Double.parseDouble(newOrderBeans.getLongitude())));
        markerOption.title("当前位置");
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ship)));
        aMap.addMarker(markerOption);
        tvEstimate.setText(newOrderBeans.getEstimate());
        tvStatusCn.setText(newOrderBeans.getStatus_cn());
        //标题
        tvTitles.setText(newOrderBeans.getTitle());
        // Shows the counterpart's real name and head image, chosen by the same identity rule as
        // the phone dialog.
        if (identity.equals("0")){
            tvNickname.setText(newOrderBeans.getSell_user().getRealname());
            ImageLoadUitls.loadHeaderImage(ivUserPhoto, newOrderBeans.getSell_user().getHeadimgurl());
        }else if (identity.equals("1")){
            tvNickname.setText(newOrderBeans.getBuy_user().getRealname());
            ImageLoadUitls.loadHeaderImage(ivUserPhoto, newOrderBeans.getBuy_user().getHeadimgurl());
        }
        tvStartAddress.setText(newOrderBeans.getStart_address());
        tvEndAddress.setText(newOrderBeans.getEnd_address());
        tvPrice.setText(newOrderBeans.getPrice());
    }
}
