/*
 * Drives the sand market screens against the test server's store. The first test narrows the buy
 * list by a search key and then by a city. The city is picked in a separate screen, and its result
 * is handed back by hand before a row opens the goods detail. The second test publishes sand with
 * one uploaded photo and two extra values, checks the stored record and pays the fee from the
 * balance. It then takes the listing down and starts relisting it from the my-sand screen. Both
 * tests lock server.store to hold back the server's answers while they tap views left over from an
 * earlier list.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.MySandActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandBuyActivity;
import com.callalia.yuandiyoupin.core.ui.near.SelCityActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Sand: browse, search, pick a city; publish with a photo and field values, pay, my sand. */
public class SandMarketTest extends MarketsTest {

    @Test
    public void browseNarrowsBySearchAndByTheChosenCity() throws Exception {
        signIn("13800000001");
        // setup() takes the activity through create, start and resume, so the first load has been
        // asked for before the list is read.
        SandBuyActivity buy = Robolectric.buildActivity(SandBuyActivity.class).setup().get();
        RecyclerView list = buy.findViewById(R.id.list_content);
        // Three rows is the unfiltered list, and both later counts are smaller than it.
        locate(() -> count(list) == 3);

        EditText search = buy.findViewById(R.id.tv_search);
        search.setText("砂");
        search.requestFocus();
        // Marks the search box as the activity's current focus in the shadow, as a real keyboard
        // search would leave it.
        shadowOf(buy).setCurrentFocus(search);
        // A row drawn before the search, kept so that it can be tapped after the new request is
        // sent.
        View oldRow = list.getChildAt(0);
        synchronized (server.store) {       // the server answers once the row is tapped
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // a row of the list before the search, tapped before the answer, opens nothing
            oldRow.performClick();
            // No started activity shows that the stale row's click was ignored while the search
            // answer was held.
            assertNull(shadowOf(buy).getNextStartedActivity());
        }
        // The key 砂 leaves two of the three rows, and 机制砂 comes first.
        waitFor(() -> count(list) == 2);
        assertEquals("机制砂", text(list, 0, R.id.tv_title));

        // The key is cleared before the city is chosen, so the next load filters by the city alone
        // and only one row is left.
        search.setText("");
        tap(buy.findViewById(R.id.tv_local));
        // The city picker is started for a result, and its intent is used both to build the picker
        // and to send its answer back.
        Intent pick = shadowOf(buy).getNextStartedActivity();
        SelCityActivity sel = Robolectric.buildActivity(SelCityActivity.class, pick).setup().get();
        RecyclerView cities = sel.findViewById(R.id.list_city);
        assertEquals("南京市", text(cities, 1, R.id.tv_city));
        // Row 1 is 南京市, as checked just above, and tapping it sets RESULT_OK on the picker.
        tap(cities.getChildAt(1));
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        // Robolectric does not pass results between activities, so the picker's result intent is
        // delivered to the buy screen under the same request intent.
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        waitFor(() -> count(list) == 1);
        assertEquals("碎石 1-2公分", text(list, 0, R.id.tv_title));
        assertEquals("南京市", ((TextView) buy.findViewById(R.id.tv_local)).getText().toString());

        tap(list.getChildAt(0));
        Intent detail = shadowOf(buy).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The remaining row is record 2, and the sand list sends type 1 to the detail screen.
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("type"));
    }

    @Test
    public void publishedSandIsPaidShownInMySandTakenDownAndRelisted() throws Exception {
        signIn("13800000001");
        SandAddActivity add = Robolectric.buildActivity(SandAddActivity.class).setup().get();
        RecyclerView extras = add.findViewById(R.id.list_extras);
        // The two extra-field rows come from the server, so the test waits for them before it
        // writes into them.
        waitFor(() -> extras.getChildCount() == 2);
        // Picks a photo for the sand slot, and the upload list shows one entry once the upload has
        // been answered.
        pickPhoto(add, R.id.rl_sand);
        waitFor(() -> count(add.findViewById(R.id.list_upload)) == 1);
        type(add, R.id.et_name, "河沙");
        type(add, R.id.et_unit, "吨");
        type(add, R.id.et_price, "95");
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("细砂");
        ((EditText) extras.getChildAt(1).findViewById(R.id.et_val)).setText("赣江");
        // Submits after the two extra rows got 细砂 and 赣江, and the stored extras string later holds
        // the 赣江 entry.
        tap(add.findViewById(R.id.btn_submit));
        // The store held three sand records, so the new one is the fourth and has id 4.
        waitFor(() -> server.store.table("sand").size() == 4);
        JsonObject sand = server.store.byId("sand", "4");
        assertEquals("1", sand.get("user_id").getAsString());
        assertEquals("河沙", sand.get("title").getAsString());
        // The only upload of this test is stored as img1.jpg.
        assertEquals("http://api.example/uploads/img1.jpg", sand.get("images").getAsString());
        assertTrue(sand.get("extras").getAsString().contains("\"val\":\"赣江\""));
        // A new listing keeps status 0 when it is stored.
        assertEquals("0", sand.get("status").getAsString());

        // The success dialog has to be confirmed before the pay screen starts with the new
        // record's id.
        confirm("发布成功，请缴纳信息管理费");
        Intent pay = shadowOf(add).getNextStartedActivity();
        assertEquals("4", pay.getStringExtra("id"));
        // Pays the 10.00 fee from the balance with user 1's pay password.
        payFromBalance(pay, "666666", "10.00");
        // Payment sets pay_status to 1 on the record, and the listed status is checked later
        // through the my-sand list.
        waitFor(() -> "1".equals(server.store.byId("sand", "4").get("pay_status").getAsString()));

        ActivityController<MySandActivity> myController = Robolectric.buildActivity(MySandActivity.class).setup();
        MySandActivity my = myController.get();
        RecyclerView list = my.findViewById(R.id.list_content);
        // The signed-in user has three sand listings, and the new one is first.
        waitFor(() -> count(list) == 3);
        // coming back to the screen reloads it: a row's button shown before the answer does nothing
        synchronized (server.store) {
            myController.pause().resume();
            tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        }
        // The reload after resume keeps three rows, and the paid listing reads 已上架.
        waitFor(() -> count(list) == 3);
        assertEquals("河沙", text(list, 0, R.id.tv_title));
        assertEquals("已上架", text(list, 0, R.id.tv_status_cn));
        tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        confirm("您确定要下架吗？再次上架需要交纳管理费");
        // Taking the listing down is confirmed first, then the server sets status 2 and the app
        // reports 下架成功.
        waitFor(() -> "2".equals(server.store.byId("sand", "4").get("status").getAsString()));
        confirm("下架成功");
        // Both the count and the status text are awaited, because the count is already three
        // before the reload.
        waitFor(() -> count(list) == 3 && "已下架".equals(text(list, 0, R.id.tv_status_cn)));

        // On a taken-down listing the same button asks for the relisting fee and opens the pay
        // order screen.
        tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        confirm("请缴纳上架管理费");
        Intent relist = shadowOf(my).getNextStartedActivity();
        assertEquals(NewPayOrderActivity.class.getName(), relist.getComponent().getClassName());
        assertEquals("4", relist.getStringExtra("id"));
        assertEquals("0", relist.getStringExtra("location"));
    }
}
