/*
 * Shows the logged-in user's profile page, with balances, order badges, a banner and a four-column
 * grid of tiles, and sends taps to other screens. onCreateView binds the views. onActivityCreated
 * then builds the grid adapter and its click handler. On create, resume or unhide, a logged-in
 * user triggers loadUserInfo, which fills the views through setViewData and rebuilds the tiles for
 * the user's status. Fixed buttons go through onViewClicked and tiles through the listener from
 * initEvent. Both paths share one contact dialog, handled by contactItemListener.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.MeBtnItemAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.MyCollectActivity;
import com.callalia.yuandiyoupin.core.ui.me.coupon.CouponActivity;
import com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter.FenXiaoCenterActivity;
import com.callalia.yuandiyoupin.core.ui.me.mygoods.MyGoodsActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.YHGOrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.MySandActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.MyShipActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunLuUseActivity;
import com.callalia.yuandiyoupin.core.ui.me.sign_in.SignInActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.PayVipActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.jpush.JpushUtil;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeFragment extends BaseFragment {
    @BindView(R.id.tv_me_yu_e_num)
    TextView tv_me_yu_e_num;
    @BindView(R.id.tv_me_jifen_num)
    TextView tv_me_jifen_num;
    @BindView(R.id.tv_me_shoucang_num)
    TextView tv_me_shoucang_num;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.tv_order_num_1)
    TextView tvOrderNum1;
    @BindView(R.id.tv_order_num_2)
    TextView tvOrderNum2;
    @BindView(R.id.tv_order_num_3)
    TextView tvOrderNum3;
    @BindView(R.id.tv_order_num_4)
    TextView tvOrderNum4;
    @BindView(R.id.tv_order_num_5)
    TextView tvOrderNum5;
    @BindView(R.id.tv_title_me)
    TextView tv_title_me;
    @BindView(R.id.ll_my_money)
    LinearLayout llMyMoney;
    @BindView(R.id.ll_setting2)
    LinearLayout llSetting2;
    @BindView(R.id.ll_find_goods)
    LinearLayout llFindGoods;
    @BindView(R.id.ll_ship_buy)
    LinearLayout llShipBuy;
    @BindView(R.id.ll_sand_buy)
    LinearLayout llSandBuy;
    @BindView(R.id.ll_service_num)
    LinearLayout llServiceNum;
    @BindView(R.id.ll_platform_info)
    LinearLayout llPlatformInfo;
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_id_ok)
    LinearLayout llIdOk;
    @BindView(R.id.list_content)
    RecyclerView list_content;
    @BindView(R.id.ll_peihuo)
    LinearLayout llPeihuo;
    @BindView(R.id.ll_shunlu)
    LinearLayout llShunlu;
    @BindView(R.id.sv_top)
    ScrollView svTop;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Created on the first contact tap from either the fixed button or the grid tile, then reused
     * by both.
     */
    private ZQAlertBottomView<String> contactView;
    private SHARE_MEDIA platform = null;
    /**
     * Created in initViews; its items are cleared and re-added after every successful load.
     */
    private MeBtnItemAdapter meBtnItemAdapter;
    /**
     * Null until the first successful loadUserInfo, then replaced by each later success; a failed
     * load leaves the previous value in place.
     */
    private UserInfoBean userInfoBean;

    /**
     * Position follows the order of the rows built for the contact dialog: 0 is the QQ row and 1
     * is the phone row. The numbers are read from UserInfo, as is the row text. An empty value
     * makes the tap do nothing.
     */
    protected OnItemClickListener<String> contactItemListener = new OnItemClickListener<String>() {


        @Override
        public void onItemClick(String text, int position) {

            switch (position) {
                case 0:
                    if(!TextUtils.isEmpty(UserInfo.getInstance().getQq())) {

                        // Starting a view intent that no installed app can handle throws
                        // ActivityNotFoundException, so the package is checked first and a toast
                        // is shown instead.
                        if (checkApkExist(mContext, "com.tencent.mobileqq")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + UserInfo.getInstance().getQq() + "&version=1")));
                        } else
                            ToastUtils.showLongSafe("本机未安装QQ应用");
                    }
                    break;
                case 1:
                    if(!TextUtils.isEmpty(UserInfo.getInstance().getKefu_mobile())){
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, and no call permission is needed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:"+UserInfo.getInstance().getKefu_mobile());
                        intent.setData(data);
                        startActivity(intent);
                    }

                    break;
            }
        }
    };


    /**
     * Binding happens here so the bound fields exist before onActivityCreated calls initViews and
     * initEvent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews creates meBtnItemAdapter, so it must run before initEvent, which sets the
        // adapter's listener.
        initViews();
        initEvent();
        // First load for this view; the values shown stay empty until it returns.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the figures when the user returns from another screen; on first display both
        // onActivityCreated and this method run, so two requests start.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment again through hide and show does not call onResume, so the reload for
        // that case happens here.
        if (!hidden) {
            if (UserInfo.getInstance().isLogin()) {
                loadUserInfo();
            }
        }
    }

    private void initViews() {

        platform = SHARE_MEDIA.WEIXIN;
        StatusBarUtils.setPaddingHeight(tv_title_me);
        ImageBannerUtils.ImageBanner(getActivity(), banner1);
        meBtnItemAdapter = new MeBtnItemAdapter();
        // Four columns: the eight-tile list fills two rows, and the nine-tile list gives rows of
        // 4, 4 and 1.
        list_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        list_content.setAdapter(meBtnItemAdapter);
    }


    //判断某包名的应用是否存在
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without asking PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
            // the return below means it was found; this flag also matches packages uninstalled
            // with their data kept.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public int setContent() {
        // The layout must contain every id named in the @BindView and @OnClick annotations,
        // because ButterKnife binds each one when bind runs.
        return R.layout.fragment_me;
    }

    @OnClick({R.id.tv_scan, R.id.tv_qiandao, R.id.iv_open_vip, R.id.tv_shop_center, R.id.tv_agent_center, R.id.me_jifen_num, R.id.me_yu_e_num,
            R.id.me_shoucang_num, R.id.ll_my_money, R.id.ll_setting2, R.id.ll_platform_info, R.id.ll_find_goods, R.id.ll_setting,
            R.id.ll_user_info, R.id.iv_user_photo, R.id.tv_points_mall, R.id.ll_id_ok,
            R.id.ll_ship_buy, R.id.ll_sand_buy, R.id.ll_service_num, R.id.tv_order_0, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3,
            R.id.ll_order_4, R.id.ll_shunlu, R.id.ll_you_hui_quan, R.id.ll_address, R.id.ll_after_sale, R.id.ll_nickname, R.id.ll_me_card,
            R.id.ll_bank_card, R.id.ll_fenxiao, R.id.ll_peihuo, R.id.ll_shop_goods})
    public void onViewClicked(View view) {
        // The check comes before the switch, so a tap that AntiShake rejects opens nothing.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // Ids listed in the annotation that have no case here reach default and do nothing.
        switch (view.getId()) {
            case R.id.tv_shop_center:
                toShopCenter();
                break;
            case R.id.tv_agent_center:
                toAgentCenter();
                break;
            case R.id.ll_address:
                toActivity(AddressActivity.class);
                break;
            case R.id.ll_you_hui_quan:
                toActivity(CouponActivity.class);
                break;
            case R.id.ll_after_sale:
                OrderActivity.start(mContext, 6);
                break;
            case R.id.tv_scan:
                toActivity(CaptureActivity.class);
                break;
            case R.id.tv_qiandao:
                toActivity(SignInActivity.class);
                break;
            // Both ids fall through to the same screen.
            case R.id.ll_fenxiao:  //分销中心
            case R.id.ll_my_money:  //我的收益
                toActivity(FenXiaoCenterActivity.class);
                break;
            case R.id.ll_me_card:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.ll_nickname:
                toActivity(UserInfoActivity.class);
                break;
            // Every order tile opens OrderActivity, and only the integer passed differs from tile
            // to tile.
            case R.id.ll_order_1:
                OrderActivity.start(mContext, 1);
                break;
            case R.id.ll_order_2:
                OrderActivity.start(mContext, 2);
                break;
            case R.id.ll_order_3:
                OrderActivity.start(mContext, 3);
                break;
            case R.id.ll_order_4:
                OrderActivity.start(mContext, 4);
                break;
            case R.id.tv_order_0:
                OrderActivity.start(mContext, -1);
                break;
            case R.id.ll_peihuo:
                toActivity(GoodsHallActivity.class);
                break;
            case R.id.ll_shunlu:
                toActivity(ShunLuUseActivity.class);
                break;
            case R.id.tv_points_mall:
                toActivity(PointsMallActivity.class);
                break;
            case R.id.ll_id_ok:
                // userInfoBean is only set after loadUserInfo succeeds; until then the tile does
                // nothing.
                if (userInfoBean == null) break;
                // Passes the user_status string from the last successful load.
                YHGOrderActivity.start(mContext, userInfoBean.getUser_status());
                break;
            case R.id.ll_bank_card:
                toActivity(BankCardsActivity.class);
                break;
            case R.id.iv_user_photo:
            case R.id.ll_user_info:
                toActivity(UserInfoActivity.class);
                break;
            case R.id.me_shoucang_num:
                toActivity(MyCollectActivity.class);
                break;
            case R.id.me_yu_e_num:
                // Both asset numbers open MyAssetActivity, with 0 for one and 1 for the other.
                MyAssetActivity.start(getActivity(), 0);
                break;
            case R.id.me_jifen_num:
                MyAssetActivity.start(getActivity(), 1);
                break;
            case R.id.ll_setting2:
            case R.id.ll_setting:
                toActivity(SettingActivity.class);
                break;
            case R.id.iv_open_vip:    //开通会员
                toActivity(PayVipActivity.class);
                break;
            case R.id.ll_platform_info:
                // Nothing opens here; the event goes out on RxBus with code 30 and the given
                // string, and only a subscriber for that code reacts.
                RxBus.getDefault().post(30, "pingtai");
                break;
            case R.id.ll_find_goods:
                toActivity(MyGoodsActivity.class);
                break;
            case R.id.ll_shop_goods:
                break;
            case R.id.ll_ship_buy:
                toActivity(MyShipActivity.class);
                break;
            case R.id.ll_sand_buy:
                toActivity(MySandActivity.class);
                break;
            case R.id.ll_service_num:
                // This path reads the numbers from UserInfo, while the grid tile reads them from
                // userInfoBean.
                List<String> list = new ArrayList<String>();
                // The rows show the numbers that contactItemListener dials, as UserInfo holds them now.
                list.add("QQ：" + UserInfo.getInstance().getQq() + "（调起）");
                list.add("电话：" + UserInfo.getInstance().getKefu_mobile() + "（拨打）");
                // The dialog is built once and reused; its rows are set anew each time it opens.
                if (contactView == null) {
                    contactView = new ZQAlertBottomView<String>(mContext);
                    contactView.setTitle("联系客服");
                    contactView.setBottomText("知道了");
                    contactView.setItemClickListener(contactItemListener);
                }
                contactView.setItemsText(list);
                contactView.show();
                break;
            default:
                break;
        }
    }


    private void toAgentCenter() {
        // A switch on a String needs a non-null value, so getAgentStatus must not return null. "0"
        // opens the application screen, "1" the center, "2" and "3" show a toast, and any other
        // value does nothing.
        String agentStatus = UserInfo.getInstance().getAgentStatus();
        switch (agentStatus) {
            case "0":
                toActivity(ApplyAgentActivity.class);
                break;
            case "1":
                toActivity(AgentCenterActivity.class);
                break;
            case "2"://禁用
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3"://申请中
                ToastUtils.showShortSafe("您的代理权限正在审核中，请耐心等待");
                break;
        }
    }


    private void toShopCenter() {
        // Uses the same status scheme as toAgentCenter, with the same non-null requirement and the
        // same silent result for unknown values.
        String shopStatus = UserInfo.getInstance().getShopStatus();

        switch (shopStatus) {
            case "0":
                toActivity(ApplyShopActivity.class);
                break;
            case "1":
                toActivity(ShopCenterActivity.class);
                break;
            case "2"://禁用
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3"://申请中
                ToastUtils.showShortSafe("您的商家权限正在审核中，请耐心等待");
                break;
        }


    }


    private void loadUserInfo() {
        // The request runs on the io scheduler and delivers on the main thread, so handleSuccess
        // can touch views. The subscription is passed to addSubscription from the base class.
        addSubscription(UserOutServer.Builder.getServer().index().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<UserInfoBean>(getContext()) {
            @Override
            public void handleSuccess(UserInfoBean userInfoBean) {
                // Stored before the views are filled, so the grid tiles added below always find a
                // non-null bean.
                MeFragment.this.userInfoBean = userInfoBean;
                setViewData(userInfoBean);
                // A status of "2" gives nine tiles, including the two hall tiles. Any other value
                // gives eight. Clearing first keeps each reload from appending a second copy of
                // the tiles.
                if (MeFragment.this.userInfoBean.getUser_status().equals("2")) {
                    meBtnItemAdapter.getData().clear();
                    initDatachuanzhu();
                } else {
                    meBtnItemAdapter.getData().clear();
                    initDatahuozhu();
                }
            }

            @Override
            public void handleFail(String errMsg) {
                // On failure the views keep their earlier values, and the tile list is not
                // rebuilt.
                super.handleFail(errMsg);

            }
        }));
    }

    private void setViewData(UserInfoBean userInfoBean) {
        //轮播
        banner1.setDatas(userInfoBean.getBanner());
        // The push alias is set to the user's id on every successful load.
        JpushUtil.setAlias(mContext, userInfoBean.getId());

        // Each badge follows the same rule. A count of 3 shows "3", while 0 or a negative count
        // hides the badge with GONE so it takes no space.
        if (userInfoBean.getPay_order_number() > 0) {
            tvOrderNum1.setVisibility(View.VISIBLE);
            tvOrderNum1.setText(String.valueOf(userInfoBean.getPay_order_number()));
        } else tvOrderNum1.setVisibility(View.GONE);

        if (userInfoBean.getShip_order_number() > 0) {
            tvOrderNum2.setVisibility(View.VISIBLE);
            tvOrderNum2.setText(String.valueOf(userInfoBean.getShip_order_number()));
        } else tvOrderNum2.setVisibility(View.GONE);

        if (userInfoBean.getReceipt_order_number() > 0) {
            tvOrderNum3.setVisibility(View.VISIBLE);
            tvOrderNum3.setText(String.valueOf(userInfoBean.getReceipt_order_number()));
        } else tvOrderNum3.setVisibility(View.GONE);

        if (userInfoBean.getComment_order_number() > 0) {
            tvOrderNum4.setVisibility(View.VISIBLE);
            tvOrderNum4.setText(String.valueOf(userInfoBean.getComment_order_number()));
        } else tvOrderNum4.setVisibility(View.GONE);

        if (userInfoBean.getRefunds_num() > 0) {
            tvOrderNum5.setVisibility(View.VISIBLE);
            tvOrderNum5.setText(String.valueOf(userInfoBean.getRefunds_num()));
        } else tvOrderNum5.setVisibility(View.GONE);


        // The balance, points and collection texts are set directly from the bean's string fields.
        tv_me_yu_e_num.setText(userInfoBean.getMoney());
        tv_me_jifen_num.setText(userInfoBean.getScore());
        tv_me_shoucang_num.setText(userInfoBean.getCollage());

        ImageLoadUitls.loadHeaderImage(ivUserPhoto, userInfoBean.getHeadimgurl());
        tvNickname.setText(userInfoBean.getNickname());
        tvVipLevel.setText(userInfoBean.getLevel_name());
        // A level of "0" leaves the label unselected; any other value, null included, selects it.
        tvVipLevel.setSelected(!"0".equals(userInfoBean.getLevel()));

        // The flag in UserInfo is written only when the server reports 1; any other value leaves
        // the stored flag as it was.
        if (userInfoBean.getIs_paypwd() == 1) {
            UserInfo.getInstance().setPayPwd(userInfoBean.getIs_paypwd() == 1 ? true : false);
        }

        // The shop id is copied into UserInfo only when is_shop is "1", and equals is called on
        // it, so the field must not be null.
        if (userInfoBean.getIs_shop().equals("1")) {
            UserInfo.getInstance().setShop_id(userInfoBean.getShopinfo().getId());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners bound in onCreateView; a new bind
        // happens if the view is created again.
        unbinder.unbind();
    }


    /**
     * Titles here must match the case labels in initEvent exactly, since item clicks are dispatched
     * on the title text.
     */
    private void initDatahuozhu() {
        // The order of addData calls fixes each tile's grid position, left to right and then row
        // by row.
        meBtnItemAdapter.addData(new MeBtnItemBean("平台介绍", R.drawable.platform_info));
        meBtnItemAdapter.addData(new MeBtnItemBean("我的货物", R.drawable.find_goods));
        meBtnItemAdapter.addData(new MeBtnItemBean("我的船舶", R.drawable.ship_buy));
        meBtnItemAdapter.addData(new MeBtnItemBean("我的建材", R.drawable.sand_buy));
        meBtnItemAdapter.addData(new MeBtnItemBean("服务热线", R.drawable.service_num));
        meBtnItemAdapter.addData(new MeBtnItemBean("设置", R.drawable.setting));
        meBtnItemAdapter.addData(new MeBtnItemBean("个人资料", R.drawable.user_info));
        meBtnItemAdapter.addData(new MeBtnItemBean("反馈中心", R.drawable.fankui));
    }

    /**
     * Same rule as initDatahuozhu: each title must match a case label in initEvent.
     */
    private void initDatachuanzhu() {
        meBtnItemAdapter.addData(new MeBtnItemBean("平台介绍", R.drawable.platform_info));
        meBtnItemAdapter.addData(new MeBtnItemBean("我的船舶", R.drawable.ship_buy));
        meBtnItemAdapter.addData(new MeBtnItemBean("我的建材", R.drawable.sand_buy));
        meBtnItemAdapter.addData(new MeBtnItemBean("服务热线", R.drawable.service_num));
        meBtnItemAdapter.addData(new MeBtnItemBean("设置", R.drawable.setting));
        meBtnItemAdapter.addData(new MeBtnItemBean("个人资料", R.drawable.user_info));
        meBtnItemAdapter.addData(new MeBtnItemBean("配货大厅", R.drawable.user_peihuo));
        meBtnItemAdapter.addData(new MeBtnItemBean("顺路大厅", R.drawable.user_shunlu));
        meBtnItemAdapter.addData(new MeBtnItemBean("反馈中心", R.drawable.fankui));

    }

    private void initEvent() {
        // Taps reach onNoDoubleClick only after PerfectItemClickListener's own filtering.
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tile's title, not its position, selects the action, so the two tile lists
                // can order their tiles differently. A title with no case here does nothing.
                MeBtnItemBean meBtnItemBean = meBtnItemAdapter.getItem(position);
                switch (meBtnItemBean.getTitle()) {

                    case "平台介绍":
                        // Opens the web screen with an empty title and a fixed page address.
                        WebToolsActivity.startWebActivity(getActivity(), "", "http://portal.example/Api/Articleout/articleDetail.html?id=35");
                        break;
                    case "我的货物":
                        toActivity(MyGoodsActivity.class);
                        break;
                    case "我的船舶":
                        toActivity(MyShipActivity.class);
                        break;
                    case "我的建材":
                        toActivity(MySandActivity.class);
                        break;
                    case "服务热线":
                        // Shares contactView with the service-number button, so whichever opens it
                        // first sets its rows.
                        List<String> list = new ArrayList<String>();
                        // Tiles exist only after handleSuccess has stored userInfoBean, so it is
                        // non-null here.
                        list.add("QQ：" + userInfoBean.getQq() + "（调起）");
                        list.add("电话：" + userInfoBean.getKefu_mobile() + "（拨打）");
                        if (contactView == null) {
                            contactView = new ZQAlertBottomView<String>(mContext);
                            contactView.setTitle("联系客服");
                            contactView.setBottomText("知道了");
                            contactView.setItemsText(list);
                            contactView.setItemClickListener(contactItemListener);
                        }
                        contactView.show();
                        break;
                    case "设置":
                        toActivity(SettingActivity.class);
                        break;
                    case "个人资料":
                        toActivity(UserInfoActivity.class);
                        break;
                    case "反馈中心":
                        toActivity(FeedBackActivity.class);
                        break;
                    case "配货大厅":
                        // Only the list for status "2" contains this tile and the next one, so
                        // other users never reach these cases.
                        toActivity(GoodsHallActivity.class);
                        break;
                    case "顺路大厅":
                        toActivity(ShunLuUseActivity.class);
                        break;
                }

            }
        });
    }

}
