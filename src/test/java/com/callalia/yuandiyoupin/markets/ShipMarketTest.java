/*
 * Drives the ship market screens against the test server's store. In the browse test, the resume
 * load and the first location fix's load both ask for page 1 while the server is held. It then
 * checks that the list never shows more than the two ships, opens one and narrows the list with a
 * search key. The publish test uploads three photos in order, fills nine text fields looked up by
 * name plus one extra value, and checks the stored ship and its built title. It then pays the fee
 * from the balance and takes the ship down from the my-ships screen. Holding server.store's lock
 * is how the tests delay the server's answers.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.MyShipActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipBuyActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Ships: browse; publish with the three photos, pay, my ships, take down. */
public class ShipMarketTest extends MarketsTest {

    @Test
    public void browseShowsEachShipOnceWhenResumeAndFirstFixLoadTogether() throws Exception {
        signIn("13800000001");
        // Resets the shared static latitude so that the wait below ends only on a fresh fix; a
        // value left by an earlier test would end it at once.
        LocalUtils.latLng[0] = 0;
        ShipBuyActivity buy;
        // the server answers neither page-1 request (onResume's, the first fix's) until both are sent
        synchronized (server.store) {
            buy = Robolectric.buildActivity(ShipBuyActivity.class).setup().get();
            // Waits inside the lock, so both page-1 requests are sent before either one is
            // answered.
            locate(() -> LocalUtils.latLng[0] != 0);
        }
        RecyclerView list = buy.findViewById(R.id.list_content);
        // most keeps the largest row count seen, so a short-lived doubled list fails the test even
        // if the list later settles at two.
        int most = 0;
        // Fifty rounds of idling the main looper with 20 ms pauses, about one second in all, give
        // both answers time to arrive and be drawn.
        for (int step = 0; step < 50; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            most = Math.max(most, count(list));
            Thread.sleep(20);
        }
        // The store holds two ships, so any larger count means a page was added twice.
        assertEquals(2, most);
        assertEquals("苏宁货118", text(list, 0, R.id.tv_name));
        assertEquals("长航货66", text(list, 1, R.id.tv_name));

        // Row 1 is 长航货66, record 1, and the ship list sends type 2 to the detail screen.
        tap(list.getChildAt(1));
        Intent detail = shadowOf(buy).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("2", detail.getStringExtra("type"));

        // the search key narrows the list to the typed name
        EditText search = buy.findViewById(R.id.tv_search);
        search.setText("长航");
        // A row drawn before the search, kept so that it can be tapped after the new request is
        // sent.
        View oldRow = list.getChildAt(0);
        synchronized (server.store) {       // the server answers once the row is tapped
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // a row of the list before the search, tapped before the answer, opens nothing
            tap(oldRow);
            // Nothing was started by the stale row while the search answer was held.
            assertNull(shadowOf(buy).getNextStartedActivity());
        }
        // Only 长航货66 matches the key 长航.
        waitFor(() -> count(list) == 1);
        assertEquals("长航货66", text(list, 0, R.id.tv_name));
    }

    @Test
    public void shipWithThreePhotosIsPublishedPaidShownInMyShipsAndTakenDown() throws Exception {
        signIn("13800000002");
        ShipAddActivity add = Robolectric.buildActivity(ShipAddActivity.class).setup().get();
        RecyclerView extras = add.findViewById(R.id.list_extras);
        // One extra-field row has to arrive from the server before the form is filled.
        waitFor(() -> extras.getChildCount() == 1);
        // The slots are listed in upload order, and the stored URLs are img1, img2 and img3 in
        // this order, so reordering the array breaks the checks below.
        int[] photos = {R.id.tv_sel_id_just_img, R.id.tv_sel_id_back_img, R.id.tv_sel_ship_img};
        for (int i = 0; i < photos.length; i++) {
            // shown is an effectively final copy for the lambda: each upload adds one toast, so
            // after pick i the count is i + 1, for example 3 after the ship photo.
            int shown = i + 1;
            pickPhoto(add, photos[i]);
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        }
        // Each pair is a field name and its text, and the view id is looked up at run time as et_
        // plus the name, for example et_length for length.
        String[][] fields = {{"name", "赣货888"}, {"length", "90"}, {"width", "16"}, {"height", "6"}, {"power", "1500"},
                {"years", "2018"}, {"place", "九江"}, {"unit", "艘"}, {"price", "720"}};
        for (String[] field : fields) {
            type(add, add.getResources().getIdentifier("et_" + field[0], "id", add.getPackageName()), field[1]);
        }
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("3000");
        // Submits after the one extra row got 3000.
        tap(add.findViewById(R.id.btn_submit));
        // Two ships were stored before, so the new one has id 3 and belongs to user 2, who signed
        // in.
        waitFor(() -> server.store.table("ship").size() == 3);
        JsonObject ship = server.store.byId("ship", "3");
        assertEquals("2", ship.get("user_id").getAsString());
        assertEquals("http://api.example/uploads/img1.jpg", ship.get("id_just_img").getAsString());
        assertEquals("http://api.example/uploads/img2.jpg", ship.get("id_back_img").getAsString());
        assertEquals("http://api.example/uploads/img3.jpg", ship.get("ship_img").getAsString());
        // The title is built from length, width and height: 90, 16 and 6 give 长90米 宽16米 深6米, and
        // the name is not part of it.
        assertEquals("长90米 宽16米 深6米", ship.get("title").getAsString());
        assertEquals("九江", ship.get("place").getAsString());

        confirm("发布成功，请缴纳信息管理费");
        Intent pay = shadowOf(add).getNextStartedActivity();
        assertEquals("3", pay.getStringExtra("id"));
        // Pays the 20.00 fee with user 2's pay password.
        payFromBalance(pay, "888888", "20.00");
        // Here payment is read from the ship's status field, which becomes 1.
        waitFor(() -> "1".equals(server.store.byId("ship", "3").get("status").getAsString()));

        ActivityController<MyShipActivity> myController = Robolectric.buildActivity(MyShipActivity.class).setup();
        MyShipActivity my = myController.get();
        RecyclerView list = my.findViewById(R.id.list_content);
        // User 2 has two ships.
        waitFor(() -> count(list) == 2);
        // coming back to the screen reloads it: a row's button shown before the answer does nothing
        synchronized (server.store) {
            myController.pause().resume();
            tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        }
        // The reload after resume keeps both rows, and the new ship is first.
        waitFor(() -> count(list) == 2);
        assertEquals("赣货888", text(list, 0, R.id.tv_name));
        assertEquals("已上架", text(list, 0, R.id.tv_status_cn));
        tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        confirm("您确定要下架吗？再次上架需要交纳管理费");
        // Taking the ship down sets its status to 2 on the server.
        waitFor(() -> "2".equals(server.store.byId("ship", "3").get("status").getAsString()));
        confirm("下架成功");
        waitFor(() -> count(list) == 2 && "已下架".equals(text(list, 0, R.id.tv_status_cn)));
        // A taken-down row's button offers 上架 again.
        assertEquals("上架", text(list, 0, R.id.tv_edit_status));
    }
}
