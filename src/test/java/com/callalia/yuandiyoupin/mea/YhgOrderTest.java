/*
 * Tests trade orders between a ship owner and a cargo owner. Taking a cargo from its detail stores
 * a new_orders record. Each side's order list is opened from the trade-orders screen for that
 * side's user_status and shows the order in the all tab and its status tab. The tests change
 * orders on the server, then post 3 with 0 on RxBus so the open lists reload. They check that the
 * order moves between tabs and that the call dialog dials the buyer of the tapped row even when
 * the list reloads under it. They also check that a button drawn before a held reload does
 * nothing, and that the detail's phone does nothing when the record is missing.
 */
package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.mygoods.MyGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.YHGOrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.YHGOrderListActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** A ship owner takes a cargo from its detail; both sides' trade orders show it. */
public class YhgOrderTest extends BaseAppTest {

    /** The order list of one side, opened from the trade-orders screen by that row. */
    private static YHGOrderListActivity openList(String userStatus, int row) {
        // user_status 2 opens the ship owner's side and 1 the cargo owner's, and row is the entry
        // that starts that side's list.
        YHGOrderActivity orders = Robolectric.buildActivity(YHGOrderActivity.class,
                new Intent().putExtra("user_status", userStatus)).setup().get();
        orders.findViewById(row).performClick();
        // The list is built from the intent the tapped row started, so it receives that row's
        // extras.
        return Robolectric.buildActivity(YHGOrderListActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    /** The list of a status tab: 0 全部, 1 运输中, 2 已完成, 3 已取消, 4 已拒绝. */
    private static RecyclerView tab(YHGOrderListActivity activity, int index) {
        // The manager's fragments are taken as the tabs in index order.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        return tabs.get(index).getView().findViewById(R.id.list_content);
    }

    /**
     * Always reads the first drawn row of the list.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void orderedCargoShowsOnBothSidesAndInItsDetail() throws Exception {
        signIn("13800000002");
        FindGoodsInfoActivity detail = Robolectric.buildActivity(FindGoodsInfoActivity.class,
                new Intent().putExtra("id", "2").putExtra("type", "0")).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        // Waits until the detail's web view has loaded a page before it takes the cargo.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // btn_price takes the cargo as the signed-in ship owner, user 2.
        detail.findViewById(R.id.btn_price).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("接单成功！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // This is the first order in the store, so its id is 1, with buyer 2 and seller 1.
        JsonObject order = server.store.byId("new_orders", "1");
        assertEquals("2", order.get("buy_user_id").getAsString());
        assertEquals("1", order.get("sell_user_id").getAsString());

        // the buyer (ship owner): 船主订单
        YHGOrderListActivity buyer = openList("2", R.id.ll_chaunzhu);
        assertEquals("船主订单", buyer.getTitle().toString());
        // The new order shows both in the all tab and in tab 1, 运输中.
        waitFor(() -> tab(buyer, 0).getChildCount() == 1 && tab(buyer, 1).getChildCount() == 1);
        assertEquals("钢材", text(tab(buyer, 0), R.id.tv_name));
        assertEquals("货主老王", text(tab(buyer, 0), R.id.tv_nickname));
        assertEquals("运输中", text(tab(buyer, 1), R.id.tv_status_cn));

        // the seller (cargo owner): 货主订单
        signIn("13800000001");
        YHGOrderListActivity seller = openList("1", R.id.ll_huozhu);
        waitFor(() -> tab(seller, 0).getChildCount() == 1);
        assertEquals("船东小李", text(tab(seller, 0), R.id.tv_nickname));
        assertEquals("13800000002", text(tab(seller, 0), R.id.tv_phone));

        // confirmed on the server, the order moves from 运输中 to 已完成
        OrderInServer.Builder.getServer().confirm_new_order(Collections.singletonMap("id", "1")).toBlocking().first();
        RxBus.getDefault().post(3, 0);
        // every tab reloads: wait until tab 0's list holds its row again before tapping it
        waitFor(() -> tab(seller, 2).getChildCount() == 1 && tab(seller, 0).getAdapter().getItemCount() == 1);
        // Tab 1 is now empty, and the completed order sits in tab 2.
        assertEquals(0, tab(seller, 1).getChildCount());
        assertEquals("已完成", text(tab(seller, 2), R.id.tv_status_cn));

        // its detail with the map
        tab(seller, 0).getChildAt(0).performClick();
        Intent open = shadowOf(seller).getNextStartedActivity();
        MyGoodsInfoActivity info = Robolectric.buildActivity(MyGoodsInfoActivity.class, open).setup().get();
        TextView title = info.findViewById(R.id.tv_titles);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("钢材", title.getText().toString());
        assertEquals("船东小李", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("上海市浦东新区2号码头", ((TextView) info.findViewById(R.id.tv_start_address)).getText().toString());
        // The loaded detail puts exactly one marker on the map.
        assertEquals(1, ((MapView) info.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void callDialsTheTappedOrdersBuyerAfterTheListReloads() throws Exception {
        signIn("13800000001");
        // Inserts buyer 2's order straight into the store, so the seller's list starts with one
        // row.
        order("2");
        YHGOrderListActivity seller = openList("1", R.id.ll_huozhu);
        waitFor(() -> tab(seller, 0).getChildCount() == 1);
        // Opens the call dialog for buyer 2's row.
        tab(seller, 0).getChildAt(0).findViewById(R.id.tv_call_phone).performClick();
        // while the dialog is open a second buyer's order comes in and the list reloads with it on top
        JsonObject buyer = new JsonObject();
        buyer.addProperty("phone", "13800000003");
        buyer.addProperty("nickname", "船东老张");
        // A new user is inserted so that the second order has a different buyer, whose id comes
        // from the store.
        order(server.store.insert("users", buyer).get("id").getAsString());
        RxBus.getDefault().post(3, 0);
        // Waits on the adapter's count, because the reload's two items are set there before every
        // row is drawn.
        waitFor(() -> tab(seller, 0).getAdapter().getItemCount() == 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否拨打电话？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dial goes to 13800000002, the buyer of the tapped row, even though the new buyer's
        // order is now on top.
        assertEquals("tel:13800000002", shadowOf(seller).getNextStartedActivity().getDataString());

        // the next reload: a row's button shown before its answer does nothing
        View oldCall = tab(seller, 0).getChildAt(0).findViewById(R.id.tv_call_phone);
        // Advances the clock two seconds, so the stale tap below is not made at the same instant
        // as the last click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        synchronized (server.store) {
            RxBus.getDefault().post(3, 0);
            // The adapter empties as soon as the reload starts, so the old button is pressed while
            // the list is empty and its answer is still held.
            waitFor(() -> tab(seller, 0).getAdapter().getItemCount() == 0);
            oldCall.performClick();
        }
        // The last dialog was the call dialog, already closed by its button, so a stale click that
        // opened a new one would leave it showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void phoneDoesNothingWhileTheOrderDetailIsMissing() throws Exception {
        signIn("13800000001");
        // id 99 has no order record, so the server answers 记录不存在.
        MyGoodsInfoActivity info = Robolectric.buildActivity(MyGoodsInfoActivity.class,
                new Intent().putExtra("identity", "1").putExtra("id", "99")).setup().get();
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        info.findViewById(R.id.tv_phone).performClick();
        // No dialog at all shows that tv_phone ignored the tap.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** An open order of the seeded cargo owner's 钢材 (cargo 1) by that buyer. */
    private static void order(String buyerId) {
        // Every order made here has seller 1 and item 1, 钢材, so only the buyer varies between
        // calls.
        JsonObject order = new JsonObject();
        order.addProperty("type", "0");
        order.addProperty("item_id", "1");
        order.addProperty("buy_user_id", buyerId);
        order.addProperty("sell_user_id", "1");
        order.addProperty("status", "0");
        order.addProperty("name", "钢材");
        server.store.insert("new_orders", order);
    }
}
