/*
 * Covers the buyer's order flow and seller shipping against the fake server, and holds UI helpers
 * that the other tests import. The main test selects two cart rows, checks out and switches to
 * pick-up, which drops the 8 freight from 362 to 354. It then picks a site and a time, pays 354
 * from a 500 balance, and verifies the stored order, the balance of 146, the money log, the cart
 * and the order under tab 2. The other tests cover a wrong pay password leaving order 3 unpaid,
 * the all-orders tab holding only user 1's orders, and a shop owner shipping order 2. click,
 * clickRow, nextDialog and text advance the clock, idle the main looper and read view text, so UI
 * callbacks have run before each assertion.
 */
package com.callalia.yuandiyoupin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.buy.PickSiteActivity;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.order.GoodsShipAcyivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Cart → checkout with a pick-up site → pay with the balance → the order under its tab.
 */
public class ShopOrderTest extends BaseAppTest {

    @Test
    public void cartCheckoutPickupPayWithBalance() throws Exception {
        signIn("13800000001");
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView cart = car.findViewById(R.id.list_content);
        // User 1's cart holds three rows; only the first two are selected, so the third must
        // survive checkout.
        waitFor(() -> cart.getAdapter().getItemCount() == 3);
        clickRow(cart, 0); // 黄沙 ×2
        clickRow(cart, 1); // 水泥 ×4
        click(car, R.id.tv_settle);
        Intent checkout = shadowOf(car).getNextStartedActivity();
        assertEquals(WaitPlaceOrderActivity.class.getName(), checkout.getComponent().getClassName());

        WaitPlaceOrderActivity order = Robolectric.buildActivity(WaitPlaceOrderActivity.class, checkout).setup().get();
        TextView money = order.findViewById(R.id.tv_money);
        // 240 for the sand plus 114 for the cement plus 8 freight gives 362.00.
        waitFor(() -> money.getText().toString().equals("合计：¥362.00")); // 240 + 114 + 运费 8
        click(order, R.id.tv_pickup);
        // Pick-up drops the freight, so 362 − 8 = 354.00.
        waitFor(() -> money.getText().toString().equals("合计：¥354.00")); // 自提免运费

        click(order, R.id.ll_ziti_content);
        // Choosing a site opens PickSiteActivity for result, and this intent is needed to deliver
        // its answer back.
        Intent pickIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        PickSiteActivity pick = Robolectric.buildActivity(PickSiteActivity.class, pickIntent).setup().get();
        click(pick, R.id.tv_search);
        RecyclerView sites = pick.findViewById(R.id.list_content);
        waitFor(() -> sites.getAdapter().getItemCount() == 3);
        // Tapping a site finishes the picker with a result, which the test then hands to the order
        // screen with receiveResult.
        clickRow(sites, 0);
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        String siteTitle = ((TextView) order.findViewById(R.id.tv_ziti_name)).getText().toString();
        // The site is found by its displayed title so its id can be compared with the stored
        // order's picksite_id.
        JsonObject site = server.store.find("picksites", "title", siteTitle);
        assertNotNull(site);

        click(order, R.id.ll_time);
        // null lets nextDialog accept any dialog, here the delivery-time list.
        AlertDialog times = nextDialog(null);
        shadowOf(times).clickOnItem(0);
        click(order, R.id.tv_submit);
        // Waiting for a dialog other than the time list keeps the test from tapping the time list
        // again; item 0 is balance payment.
        shadowOf(nextDialog(times)).clickOnItem(0); // 余额支付
        AlertDialog pwd = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pwd).getView()).setText("666666");
        pwd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The new order is stored as id 3, after the seeded orders 1 and 2.
        JsonObject stored = server.store.byId("shop_orders", "3");
        // Status "2" marks the order paid; the other fields are stored with it.
        waitFor(() -> stored.get("status").getAsString().equals("2"));
        assertEquals("2", stored.get("shipping_type").getAsString());
        assertEquals(site.get("id").getAsString(), stored.get("picksite_id").getAsString());
        assertEquals("354.00", stored.get("total_money").getAsString());
        // 500.00 − 354.00 leaves 146.00, matched by a −354.00 money log entry.
        assertEquals("146.00", server.store.byId("users", "1").get("money").getAsString());
        JsonObject log = server.store.find("money_log", "user_id", "1");
        assertEquals("-354.00", log.get("amount").getAsString());
        assertNull(server.store.find("shop_cart", "id", "1")); // bought goods leave the cart
        assertNotNull(server.store.find("shop_cart", "id", "3"));

        waitFor(order::isFinishing);
        Intent orders = shadowOf(order).getNextStartedActivity();
        // Paying opens the orders list on tab 2, where the order shows as 待发货.
        assertEquals(2, orders.getIntExtra("n", 0));
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class, orders).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_content);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(rows).contains(stored.get("order_number").getAsString()));
        assertTrue(text(rows).contains("待发货"));
    }

    @Test
    public void wrongPayPasswordLeavesTheOrderUnpaid() throws Exception {
        signIn("13800000001");
        // Buys one unit of goods 1 straight from an intent, without the cart.
        Intent intent = new Intent().putExtra("goods", "[{\"goods_id\":\"1\",\"num\":\"1\"}]").putExtra("goods_kind", "1");
        intent.setClassName("com.callalia.yuandiyoupin", WaitPlaceOrderActivity.class.getName());
        WaitPlaceOrderActivity order = Robolectric.buildActivity(WaitPlaceOrderActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) order.findViewById(R.id.tv_money)).length() > 0);
        click(order, R.id.tv_submit);
        shadowOf(nextDialog(null)).clickOnItem(0);
        AlertDialog pwd = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pwd).getView()).setText("123456");
        pwd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong password is reported only by a toast, so the test polls for its text.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Status "1" means unpaid, and the balance stays at its seeded 500.00.
        assertEquals("1", server.store.byId("shop_orders", "3").get("status").getAsString());
        assertEquals("500.00", server.store.byId("users", "1").get("money").getAsString());
    }

    @Test
    public void allTabShowsOnlyTheUsersOwnOrders() throws Exception {
        signIn("13800000001");
        // n = −1 opens the all-orders tab.
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("n", -1)
                .setClassName("com.callalia.yuandiyoupin", OrderActivity.class.getName())).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_content);
        int own = 0;
        // Counting user 1's orders in the store makes the expected size follow the seed data
        // rather than a fixed number.
        for (JsonElement e : server.store.table("shop_orders")) {
            own += e.getAsJsonObject().get("user_id").getAsString().equals("1") ? 1 : 0;
        }
        // Copied into a final local so the lambda can capture it.
        int expected = own;
        waitFor(() -> rows.getAdapter().getItemCount() == expected);
        assertTrue(text(rows).contains("SO20240001"));
        assertTrue(!text(rows).contains("SO20240002")); // user 2's order
    }

    @Test
    public void sellerSeesThePaidOrderThenShipsIt() throws Exception {
        signIn("13800000001");
        // Sets a shop id so the ship screen works for the owner of the shop that order 2 belongs
        // to.
        UserInfo.getInstance().setShop_id("1"); // as MeFragment stores it for a shop owner
        GoodsShipAcyivity ship = Robolectric.buildActivity(GoodsShipAcyivity.class, new Intent().putExtra("order_id", "2")
                .setClassName("com.callalia.yuandiyoupin", GoodsShipAcyivity.class.getName())).setup().get();
        RecyclerView goods = ship.findViewById(R.id.list_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // Extra idle so the buyer's name, phone and address fields are bound after the goods list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李先生", ((TextView) ship.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) ship.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("江苏省镇江市京口区长江路8号", ((TextView) ship.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(text(goods).contains("红砖 1000块"));
        assertTrue(text(goods).contains("×1"));
        click(ship, R.id.btn_submit);
        waitFor(ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // Shipping moves order 2 to status "3".
        assertEquals("3", server.store.byId("shop_orders", "2").get("status").getAsString());
    }

    /** Waits for a dialog other than the given one to show. */
    static AlertDialog nextDialog(AlertDialog before) throws Exception {
        // Dialogs are compared by reference, so with before = null any shown dialog ends the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(Activity activity, int id) {
        // Advances the clock 2 seconds before each tap and idles afterwards, so work posted by the
        // click has run when the caller asserts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(RecyclerView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Idling first lets the list lay out, so the view holder exists before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the text a list shows, row after row. */
    static String text(View view) {
        // A TextView gives its text plus a newline; groups concatenate their children depth-first;
        // other views give "". A row with "SO1" and "待发货" yields "SO1\n待发货\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(text(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
