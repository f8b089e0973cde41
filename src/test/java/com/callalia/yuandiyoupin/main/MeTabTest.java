/*
 * Signs in as one of two accounts and opens the Me tab through the base class's helpers. It then
 * checks the menu grid's titles, the platform-info shortcut, the service-number dialog and the
 * screen each button starts. menu() reads titles from the grid adapter's data, so it reflects the
 * data rather than laid-out rows. opens() taps a view and reports the class of the activity it
 * started. Every tap goes through opens(), so each one comes two seconds after the last. Each call
 * also removes the intent it reads, so an assertion sees only what its own tap started.
 */
package com.callalia.yuandiyoupin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.callalia.yuandiyoupin.core.oldadapter.MeBtnItemAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.home.PingTaiInfoFragment;
import com.callalia.yuandiyoupin.core.ui.me.CaptureActivity;
import com.callalia.yuandiyoupin.core.ui.me.FeedBackActivity;
import com.callalia.yuandiyoupin.core.ui.me.GoodsHallActivity;
import com.callalia.yuandiyoupin.core.ui.me.PointsMallActivity;
import com.callalia.yuandiyoupin.core.ui.me.SettingActivity;
import com.callalia.yuandiyoupin.core.ui.me.UserInfoActivity;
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

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Me tab's menu per user status, its platform button and each button's screen. */
public class MeTabTest extends MainBase {

    /**
     * Titles come back in adapter order; the grid test below relies on that order matching adapter
     * positions.
     */
    private static List<String> menu(MainActivity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = me(main).findViewById(R.id.list_content);
        for (MeBtnItemBean item : ((MeBtnItemAdapter) list.getAdapter()).getData()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** Taps the view and answers the class of the screen it started (or null). */
    private static String opens(MainActivity main, View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // past AntiShake's window
        // Draining the looper first runs work left over from the previous tap, so that work cannot
        // be taken for this tap's effect.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so a screen started by an earlier
        // tap is not reported again; null means the tap started nothing, as when it opens a
        // dialog.
        Intent started = shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void cargoOwnerSeesEightItemsShipOwnerNine() throws Exception {
        // The first account gets eight titles, including 我的货物 and neither hall. The second gets
        // nine: it drops 我的货物 and adds 配货大厅 and 顺路大厅 before 反馈中心.
        signIn("13800000001");
        assertEquals(Arrays.asList("平台介绍", "我的货物", "我的船舶", "我的建材", "服务热线", "设置", "个人资料", "反馈中心"),
                menu(meTab()));
        signIn("13800000002");
        assertEquals(Arrays.asList("平台介绍", "我的船舶", "我的建材", "服务热线", "设置", "个人资料", "配货大厅", "顺路大厅", "反馈中心"),
                menu(meTab()));
    }

    @Test
    public void platformInfoSwitchesToThePlatformTab() throws Exception {
        signIn("13800000001");
        MainActivity main = meTab();
        me(main).findViewById(R.id.ll_platform_info).performClick();
        // The switch to the card tab is waited for rather than asserted at once, and only then is
        // the shown fragment checked.
        waitFor(() -> main.findViewById(R.id.tv_card).isSelected());
        assertTrue(shown(main) instanceof PingTaiInfoFragment);
    }

    @Test
    public void tradeOrdersAndServiceNumbersWorkBeforeTheProfileLoads() throws Exception {
        signIn("13800000002");
        servicePhones();
        UserInfo.getInstance().setToken("expired");     // the profile request is refused
        // The activity is opened after the token is replaced, so the Me tab's profile load uses it
        // and is refused, which produces the 请先登录 toast waited for below.
        MainActivity main = open();
        main.findViewById(R.id.tv_me).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // While the profile is refused, ll_id_ok starts no screen, unlike the signed-in grid test,
        // where it opens YHGOrderActivity.
        assertEquals(null, opens(main, me(main).findViewById(R.id.ll_id_ok)));
        // The service-number button opens an AlertDialog rather than an activity, so its result is
        // ignored. The dialog's list is read instead: row 0 is built from the QQ and row 1 from
        // the phone stored in UserInfo.
        opens(main, me(main).findViewById(R.id.ll_service_num));
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("QQ：800100200（调起）", rows.getAdapter().getItem(0));
        assertEquals("电话：4001234567（拨打）", rows.getAdapter().getItem(1));
    }

    /** The platform's QQ and phone, as SplashActivity stores them from Pubout at start. */
    private static void servicePhones() {
        UserInfo.getInstance().setQq("800100200");
        UserInfo.getInstance().setKefu_mobile("4001234567");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the grid's last row (反馈中心) is laid out on a small screen too
    public void eachButtonOpensItsScreen() throws Exception {
        signIn("13800000002");
        servicePhones();
        MainActivity main = meTab();
        View me = me(main);
        // Each pair is a button id and the activity its tap must start. Several ids share a
        // target; for example, the six order and after-sale entries all open OrderActivity.
        Object[][] buttons = {
                {R.id.tv_scan, CaptureActivity.class}, {R.id.tv_qiandao, SignInActivity.class},
                {R.id.tv_points_mall, PointsMallActivity.class}, {R.id.iv_open_vip, PayVipActivity.class},
                {R.id.tv_shop_center, ApplyShopActivity.class}, {R.id.tv_agent_center, ApplyAgentActivity.class},
                {R.id.me_yu_e_num, MyAssetActivity.class}, {R.id.me_jifen_num, MyAssetActivity.class},
                {R.id.me_shoucang_num, MyCollectActivity.class}, {R.id.ll_my_money, FenXiaoCenterActivity.class},
                {R.id.ll_fenxiao, FenXiaoCenterActivity.class}, {R.id.ll_setting, SettingActivity.class},
                {R.id.ll_setting2, SettingActivity.class}, {R.id.ll_user_info, UserInfoActivity.class},
                {R.id.iv_user_photo, UserInfoActivity.class}, {R.id.ll_nickname, UserInfoActivity.class},
                {R.id.ll_find_goods, MyGoodsActivity.class}, {R.id.ll_ship_buy, MyShipActivity.class},
                {R.id.ll_sand_buy, MySandActivity.class}, {R.id.ll_peihuo, GoodsHallActivity.class},
                {R.id.ll_shunlu, ShunLuUseActivity.class}, {R.id.ll_id_ok, YHGOrderActivity.class},
                {R.id.tv_order_0, OrderActivity.class}, {R.id.ll_order_1, OrderActivity.class},
                {R.id.ll_order_2, OrderActivity.class}, {R.id.ll_order_3, OrderActivity.class},
                {R.id.ll_order_4, OrderActivity.class}, {R.id.ll_after_sale, OrderActivity.class},
                {R.id.ll_you_hui_quan, CouponActivity.class}, {R.id.ll_address, AddressActivity.class},
                {R.id.ll_me_card, ShopCarActivity.class}, {R.id.ll_bank_card, BankCardsActivity.class}};
        for (Object[] b : buttons) {
            // The button's resource entry name is the failure message, so a mismatch names the
            // button that started the wrong screen.
            assertEquals(main.getResources().getResourceEntryName((Integer) b[0]),
                    ((Class<?>) b[1]).getName(), opens(main, me.findViewById((Integer) b[0])));
        }
        // One entry per title of the second account's nine-item menu, in order; index 3 is 服务热线,
        // which opens a dialog and so is null.
        Class<?>[] grid = {WebToolsActivity.class, MyShipActivity.class, MySandActivity.class, null,
                SettingActivity.class, UserInfoActivity.class, GoodsHallActivity.class, ShunLuUseActivity.class,
                FeedBackActivity.class};
        RecyclerView list = me.findViewById(R.id.list_content);
        for (int i = 0; i < grid.length; i++) {
            // findViewHolderForAdapterPosition finds only rows that are laid out, which is why the
            // screen size is fixed above; the menu title at that position is the failure message.
            assertEquals(menu(main).get(i), grid[i] == null ? null : grid[i].getName(),
                    opens(main, list.findViewHolderForAdapterPosition(i).itemView));
        }
        // 服务热线 (grid item 3) opened the contact dialog with the platform's QQ and phone
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("QQ：800100200（调起）", rows.getAdapter().getItem(0));
        assertEquals("电话：4001234567（拨打）", rows.getAdapter().getItem(1));
    }
}
