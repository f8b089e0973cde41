/*
 * Connects MeFragment to its layout. The constructor finds each required id under source, assigns
 * 26 fragment fields and attaches a debouncing listener to every click view. Each listener
 * forwards the tapped view to the fragment's single onViewClicked. Twelve views are both fields
 * and click sources; the other 23 click ids only get listeners. The listener views are also kept
 * here, so unbind can clear the fragment fields, detach every listener and drop the fragment
 * reference, after which another unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MeFragment's view fields and routes clicks on its 35 click ids to onViewClicked.
 * Each lookup throws if the id is absent from the layout.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null first, and that null is what makes a second
   * unbind throw.
   */
  private MeFragment target;
  /**
   * Each field from here on keeps one view that received a listener, so unbind can remove that
   * listener later; unbind is the only place they are read.
   */
  private View viewTvScan;
  private View viewTvQiandao;
  private View viewIvOpenVip;
  private View viewTvShopCenter;
  private View viewTvAgentCenter;
  private View viewMeJifenNum;
  private View viewMeYuENum;
  private View viewMeShoucangNum;
  private View viewLlMyMoney;
  private View viewLlSetting2;
  private View viewLlPlatformInfo;
  private View viewLlFindGoods;
  private View viewLlSetting;
  private View viewLlUserInfo;
  private View viewIvUserPhoto;
  private View viewTvPointsMall;
  private View viewLlIdOk;
  private View viewLlShipBuy;
  private View viewLlSandBuy;
  private View viewLlServiceNum;
  private View viewTvOrder0;
  private View viewLlOrder1;
  private View viewLlOrder2;
  private View viewLlOrder3;
  private View viewLlOrder4;
  private View viewLlShunlu;
  private View viewLlYouHuiQuan;
  private View viewLlAddress;
  private View viewLlAfterSale;
  private View viewLlNickname;
  private View viewLlMeCard;
  private View viewLlBankCard;
  private View viewLlFenxiao;
  private View viewLlPeihuo;
  private View viewLlShopGoods;

  /**
   * source must be a root that contains every id below. There is no overload taking the fragment
   * alone, so the caller supplies the inflated view. Lookups run in order, and the first missing
   * id aborts the constructor with IllegalStateException, leaving earlier fields assigned and
   * earlier listeners attached.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One reusable local holds each looked-up view through findRequiredView, castView, the
    // tracking field and setOnClickListener.
    View view;
    // These three number labels are display-only. Taps are taken by the separate ids me_jifen_num,
    // me_yu_e_num and me_shoucang_num, bound further down.
    target.tv_me_yu_e_num = Utils.findRequiredViewAsType(source, R.id.tv_me_yu_e_num, "field 'tv_me_yu_e_num'", TextView.class);
    target.tv_me_jifen_num = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen_num, "field 'tv_me_jifen_num'", TextView.class);
    target.tv_me_shoucang_num = Utils.findRequiredViewAsType(source, R.id.tv_me_shoucang_num, "field 'tv_me_shoucang_num'", TextView.class);
    // For a view that is both a field and a click source, the view is found once and castView
    // checks that it is a CircleImageView, throwing IllegalStateException if not. The same
    // instance is then kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onViewClicked'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    viewIvUserPhoto = view;
    // DebouncingOnClickListener passes a tap to doClick only while a gate shared by all such
    // listeners is open, then closes it until the main thread reopens it. Two quick taps on
    // different items therefore run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view unchanged, so onViewClicked has to tell all
        // sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    // Five order-count labels numbered 1 to 5. The order click targets use other ids, tv_order_0
    // and ll_order_1 to ll_order_4.
    target.tvOrderNum1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_1, "field 'tvOrderNum1'", TextView.class);
    target.tvOrderNum2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_2, "field 'tvOrderNum2'", TextView.class);
    target.tvOrderNum3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_3, "field 'tvOrderNum3'", TextView.class);
    target.tvOrderNum4 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_4, "field 'tvOrderNum4'", TextView.class);
    target.tvOrderNum5 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_5, "field 'tvOrderNum5'", TextView.class);
    target.tv_title_me = Utils.findRequiredViewAsType(source, R.id.tv_title_me, "field 'tv_title_me'", TextView.class);
    // Each LinearLayout row from here repeats the find, cast, track and listen sequence. castView
    // throws if a layout change turns one of these rows into a different view type.
    view = Utils.findRequiredView(source, R.id.ll_my_money, "field 'llMyMoney' and method 'onViewClicked'");
    target.llMyMoney = Utils.castView(view, R.id.ll_my_money, "field 'llMyMoney'", LinearLayout.class);
    viewLlMyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_setting2 and the later ll_setting are separate ids, and only ll_setting2 is also a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ll_setting2, "field 'llSetting2' and method 'onViewClicked'");
    target.llSetting2 = Utils.castView(view, R.id.ll_setting2, "field 'llSetting2'", LinearLayout.class);
    viewLlSetting2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_goods, "field 'llFindGoods' and method 'onViewClicked'");
    target.llFindGoods = Utils.castView(view, R.id.ll_find_goods, "field 'llFindGoods'", LinearLayout.class);
    viewLlFindGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship_buy, "field 'llShipBuy' and method 'onViewClicked'");
    target.llShipBuy = Utils.castView(view, R.id.ll_ship_buy, "field 'llShipBuy'", LinearLayout.class);
    viewLlShipBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sand_buy, "field 'llSandBuy' and method 'onViewClicked'");
    target.llSandBuy = Utils.castView(view, R.id.ll_sand_buy, "field 'llSandBuy'", LinearLayout.class);
    viewLlSandBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_num, "field 'llServiceNum' and method 'onViewClicked'");
    target.llServiceNum = Utils.castView(view, R.id.ll_service_num, "field 'llServiceNum'", LinearLayout.class);
    viewLlServiceNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string names both the field and the method; it is the text reported if
    // ll_platform_info is missing.
    view = Utils.findRequiredView(source, R.id.ll_platform_info, "field 'llPlatformInfo' and method 'onViewClicked'");
    target.llPlatformInfo = Utils.castView(view, R.id.ll_platform_info, "field 'llPlatformInfo'", LinearLayout.class);
    viewLlPlatformInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner1 is typed as the Banner widget and gets no listener here.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    viewLlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_ok, "field 'llIdOk' and method 'onViewClicked'");
    target.llIdOk = Utils.castView(view, R.id.ll_id_ok, "field 'llIdOk'", LinearLayout.class);
    viewLlIdOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // list_content is bound as a RecyclerView field only, and none of its rows are wired by this
    // class.
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_peihuo, "field 'llPeihuo' and method 'onViewClicked'");
    target.llPeihuo = Utils.castView(view, R.id.ll_peihuo, "field 'llPeihuo'", LinearLayout.class);
    viewLlPeihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shunlu, "field 'llShunlu' and method 'onViewClicked'");
    target.llShunlu = Utils.castView(view, R.id.ll_shunlu, "field 'llShunlu'", LinearLayout.class);
    viewLlShunlu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // svTop is the last field assignment; every id after it gets a listener but no fragment field.
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_top, "field 'svTop'", ScrollView.class);
    // Click-only ids skip castView, so any View type is accepted, and their description strings
    // name only the method.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "method 'onViewClicked'");
    viewTvQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_vip, "method 'onViewClicked'");
    viewIvOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_center, "method 'onViewClicked'");
    viewTvShopCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_center, "method 'onViewClicked'");
    viewTvAgentCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // me_jifen_num, me_yu_e_num and me_shoucang_num are the tappable counterparts of the
    // tv_me_*_num labels bound at the top.
    view = Utils.findRequiredView(source, R.id.me_jifen_num, "method 'onViewClicked'");
    viewMeJifenNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_yu_e_num, "method 'onViewClicked'");
    viewMeYuENum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_shoucang_num, "method 'onViewClicked'");
    viewMeShoucangNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onViewClicked'");
    viewTvPointsMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_order_0 and ll_order_1 to ll_order_4 form five order targets, all forwarded to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_order_0, "method 'onViewClicked'");
    viewTvOrder0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_1, "method 'onViewClicked'");
    viewLlOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_2, "method 'onViewClicked'");
    viewLlOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_3, "method 'onViewClicked'");
    viewLlOrder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_4, "method 'onViewClicked'");
    viewLlOrder4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_you_hui_quan, "method 'onViewClicked'");
    viewLlYouHuiQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "method 'onViewClicked'");
    viewLlAfterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    viewLlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_card, "method 'onViewClicked'");
    viewLlMeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    viewLlBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiao, "method 'onViewClicked'");
    viewLlFenxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shop_goods is the last id. Once every lookup has succeeded, all 35 tracking fields are
    // non-null, which unbind relies on when it calls setOnClickListener on each.
    view = Utils.findRequiredView(source, R.id.ll_shop_goods, "method 'onViewClicked'");
    viewLlShopGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding in three steps: clear the target reference, null the fragment's view
   * fields, then detach and forget each listener view.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the local copy is the only reference left while the fields are
    // nulled.
    this.target = null;

    // The 26 fragment fields are nulled so the fragment stops holding views from a released
    // layout; the fragment must not use them after this point.
    target.tv_me_yu_e_num = null;
    target.tv_me_jifen_num = null;
    target.tv_me_shoucang_num = null;
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvVipLevel = null;
    target.tvOrderNum1 = null;
    target.tvOrderNum2 = null;
    target.tvOrderNum3 = null;
    target.tvOrderNum4 = null;
    target.tvOrderNum5 = null;
    target.tv_title_me = null;
    target.llMyMoney = null;
    target.llSetting2 = null;
    target.llFindGoods = null;
    target.llShipBuy = null;
    target.llSandBuy = null;
    target.llServiceNum = null;
    target.llPlatformInfo = null;
    target.banner1 = null;
    target.llUserInfo = null;
    target.llIdOk = null;
    target.list_content = null;
    target.llPeihuo = null;
    target.llShunlu = null;
    target.svTop = null;

    // Each listener captured target, so removing it stops views that outlive this binding from
    // reaching the fragment; the tracking field is then dropped.
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
    viewTvQiandao.setOnClickListener(null);
    viewTvQiandao = null;
    viewIvOpenVip.setOnClickListener(null);
    viewIvOpenVip = null;
    viewTvShopCenter.setOnClickListener(null);
    viewTvShopCenter = null;
    viewTvAgentCenter.setOnClickListener(null);
    viewTvAgentCenter = null;
    viewMeJifenNum.setOnClickListener(null);
    viewMeJifenNum = null;
    viewMeYuENum.setOnClickListener(null);
    viewMeYuENum = null;
    viewMeShoucangNum.setOnClickListener(null);
    viewMeShoucangNum = null;
    viewLlMyMoney.setOnClickListener(null);
    viewLlMyMoney = null;
    viewLlSetting2.setOnClickListener(null);
    viewLlSetting2 = null;
    viewLlPlatformInfo.setOnClickListener(null);
    viewLlPlatformInfo = null;
    viewLlFindGoods.setOnClickListener(null);
    viewLlFindGoods = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlUserInfo.setOnClickListener(null);
    viewLlUserInfo = null;
    viewIvUserPhoto.setOnClickListener(null);
    viewIvUserPhoto = null;
    viewTvPointsMall.setOnClickListener(null);
    viewTvPointsMall = null;
    viewLlIdOk.setOnClickListener(null);
    viewLlIdOk = null;
    viewLlShipBuy.setOnClickListener(null);
    viewLlShipBuy = null;
    viewLlSandBuy.setOnClickListener(null);
    viewLlSandBuy = null;
    viewLlServiceNum.setOnClickListener(null);
    viewLlServiceNum = null;
    viewTvOrder0.setOnClickListener(null);
    viewTvOrder0 = null;
    viewLlOrder1.setOnClickListener(null);
    viewLlOrder1 = null;
    viewLlOrder2.setOnClickListener(null);
    viewLlOrder2 = null;
    viewLlOrder3.setOnClickListener(null);
    viewLlOrder3 = null;
    viewLlOrder4.setOnClickListener(null);
    viewLlOrder4 = null;
    viewLlShunlu.setOnClickListener(null);
    viewLlShunlu = null;
    viewLlYouHuiQuan.setOnClickListener(null);
    viewLlYouHuiQuan = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlAfterSale.setOnClickListener(null);
    viewLlAfterSale = null;
    viewLlNickname.setOnClickListener(null);
    viewLlNickname = null;
    viewLlMeCard.setOnClickListener(null);
    viewLlMeCard = null;
    viewLlBankCard.setOnClickListener(null);
    viewLlBankCard = null;
    viewLlFenxiao.setOnClickListener(null);
    viewLlFenxiao = null;
    viewLlPeihuo.setOnClickListener(null);
    viewLlPeihuo = null;
    // ll_shop_goods is the last view released, after which the binding holds no views and no
    // fragment.
    viewLlShopGoods.setOnClickListener(null);
    viewLlShopGoods = null;
  }
}
