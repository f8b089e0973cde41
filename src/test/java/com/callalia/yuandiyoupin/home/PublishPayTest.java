/*
 * Drives cargo publishing in GoodsAddActivity and fee payment in NewPayOrderActivity against the
 * test server, then reads the server's tables to check the result. The full test fills the form in
 * this order: photos, areas through list dialogs, a date through a date picker, then text fields
 * and the two extra-field rows loaded from the server. It then submits, confirms the notice and
 * pays from the balance in the pay screen. The payment tests start NewPayOrderActivity straight
 * from payIntent on seeded cargo 13. openPay waits for the 10.00 fee before a test taps anything.
 * payWithBalance picks balance payment, submits and enters the password into the dialog it opens.
 */
package com.callalia.yuandiyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.GoodsFieldBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsExtrasListAdapter;
import com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity;
import com.callalia.yuandiyoupin.core.ui.home.GoodsAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A cargo owner publishes cargo (GoodsAddActivity) and pays its fee (NewPayOrderActivity).
 */
public class PublishPayTest extends BaseAppTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the page is taller than the screen: both extra rows still laid out
    public void ownerPublishesCargoAndPaysFromBalance() throws Exception {
        signIn("13800000001");
        // New cargo takes the next id, so the row created here is read back below as before + 1.
        int before = server.store.table("cargo").size();
        GoodsAddActivity add = Robolectric.buildActivity(GoodsAddActivity.class).setup().get();
        RecyclerView extras = add.findViewById(R.id.list_extras);
        // The extra-field rows arrive from the server after setup; the test fills both of them
        // later, so it waits until both are laid out.
        waitFor(() -> extras.getChildCount() == 2);

        RecyclerView photos = add.findViewById(R.id.list_upload);
        // pickPhoto moves the clock first, so the second tap on the same view is not debounced;
        // each pick uploads and adds one thumbnail.
        pickPhoto(add, R.id.rl_goods);
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        pickPhoto(add, R.id.rl_goods);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        add.findViewById(R.id.ll_start_area).performClick();
        pickItems(0, 0, 0);                       // 上海市 上海市 浦东新区
        add.findViewById(R.id.ll_end_area).performClick();
        pickItems(1, 1, 0);                       // 江苏省 苏州市 姑苏区
        add.findViewById(R.id.et_estimate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 shows as 06 in the field checked below.
        date.updateDate(2024, 5, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-06-20", ((TextView) add.findViewById(R.id.et_estimate)).getText().toString());

        type(add, R.id.et_name, "新到钢卷");
        type(add, R.id.et_unit, "12吨");
        type(add, R.id.et_price, "1500");
        type(add, R.id.et_start_address, "外高桥码头");
        type(add, R.id.et_end_address, "苏州工业园");
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("36");
        ((EditText) extras.getChildAt(1).findViewById(R.id.et_val)).setText("平板车");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_submit).performClick();
        // Submitting posts the cargo asynchronously, so the test polls the table size instead of
        // asserting at once.
        waitFor(() -> server.store.table("cargo").size() == before + 1);

        JsonObject cargo = server.store.byId("cargo", String.valueOf(before + 1));
        assertEquals("新到钢卷", cargo.get("name").getAsString());
        // The county picked on each side is stored in neither area. The start keeps a single 上海市
        // where province and city share the name, while the end joins province and city.
        assertEquals("上海市", cargo.get("start_area").getAsString());
        assertEquals("江苏省苏州市", cargo.get("end_area").getAsString());
        assertEquals("2024-06-20", cargo.get("estimate").getAsString());
        // Both uploads appear in the order they were picked, separated by a comma.
        assertEquals("http://api.example/uploads/img1.jpg,http://api.example/uploads/img2.jpg", cargo.get("images").getAsString());
        assertTrue(cargo.get("extras").getAsString().contains("36"));
        assertTrue(cargo.get("extras").getAsString().contains("平板车"));
        assertEquals(2, server.store.files.size());
        // Status 0 marks the cargo as unpaid; the home list leaves unpaid cargo out.
        assertEquals("0", cargo.get("status").getAsString());

        // the notice, then the payment screen
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Confirming the notice is what starts the payment screen, so there is no started intent
        // to read before this click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent payIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(NewPayOrderActivity.class.getName(), payIntent.getComponent().getClassName());

        NewPayOrderActivity pay = openPay(payIntent);
        payWithBalance(pay, "666666");
        waitFor(() -> "1".equals(server.store.byId("cargo", String.valueOf(before + 1)).get("status").getAsString()));
        // The user's balance of 500.00 loses the 10.00 fee that openPay waited for: 500.00 − 10.00
        // = 490.00.
        assertEquals("490.00", server.store.find("users", "id", "1").get("money").getAsString());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        // Confirming the paid dialog finishes both the pay screen and the publishing screen
        // beneath it.
        assertTrue(add.isFinishing());

        // the paid cargo is on the home list
        HomeScreen home = new HomeScreen();
        home.open();
        home.search("新到钢卷");
        // Now that its status is 1, the new cargo is listed and is the only match for its name.
        waitFor(() -> home.names().equals(Collections.singletonList("新到钢卷")));
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        signIn("13800000001");
        NewPayOrderActivity pay = openPay(payIntent("13"));
        payWithBalance(pay, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the cargo unpaid and the balance at its seeded 500.00.
        assertEquals("0", server.store.byId("cargo", "13").get("status").getAsString());
        assertEquals("500.00", server.store.find("users", "id", "1").get("money").getAsString());
    }

    @Test
    public void alipayIsNotPaid() throws Exception {
        signIn("13800000001");
        NewPayOrderActivity pay = openPay(payIntent("13"));
        pay.findViewById(R.id.btn_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_submit).performClick();
        // Choosing Alipay here ends in the failure toast; nothing is charged, and the pay screen
        // stays open for another try.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.store.byId("cargo", "13").get("status").getAsString());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void emptyExtraFieldIsRefusedBeforeAnyRequest() throws Exception {
        signIn("13800000001");
        int before = server.store.table("cargo").size();
        GoodsAddActivity add = Robolectric.buildActivity(GoodsAddActivity.class).setup().get();
        RecyclerView extras = add.findViewById(R.id.list_extras);
        waitFor(() -> extras.getChildCount() == 2);
        type(add, R.id.et_name, "新到钢卷");
        // Only the name is filled, so submitting stops at the validation toast.
        add.findViewById(R.id.btn_submit).performClick();
        // Read without idling: the check runs inside the click, before any request could be sent.
        assertEquals("请输入货物重量", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half a second of idling still creates no cargo, which shows that no request was sent at
        // all.
        assertEquals(before, server.store.table("cargo").size());
    }

    @Test
    public void reboundExtraRowsShowTheirOwnValues() throws Exception {
        signIn("13800000001");
        GoodsAddActivity add = Robolectric.buildActivity(GoodsAddActivity.class).setup().get();
        RecyclerView extras = add.findViewById(R.id.list_extras);
        waitFor(() -> extras.getChildCount() == 2);
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("12");
        ((EditText) extras.getChildAt(1).findViewById(R.id.et_val)).setText("平板车");
        GoodsExtrasListAdapter adapter = (GoodsExtrasListAdapter) extras.getAdapter();
        // Swapping the two fields makes each row rebind to the other field, the case where a row's
        // text listener could write to the wrong field.
        List<GoodsFieldBean.SandFieldListBean> swapped = new ArrayList<>(adapter.getData());
        Collections.reverse(swapped);
        adapter.setNewData(swapped);              // each row is bound to the other field
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            EditText val = extras.getChildAt(i).findViewById(R.id.et_val);
            // After the swap each row's text matches the field it is bound to now, not what was
            // typed into it before.
            assertEquals(adapter.getData().get(i).getVal(), val.getText().toString());
        }
        // Field data[0] is now the field that was second, so it holds the vehicle text typed
        // earlier.
        assertEquals("平板车", adapter.getData().get(0).getVal());
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("高栏车");
        assertEquals("高栏车", adapter.getData().get(0).getVal());
        // Typing into row 0 changed only the field bound to it now; the 12 stays with data[1].
        assertEquals("12", adapter.getData().get(1).getVal());
    }

    private static Intent payIntent(String id) {
        Intent intent = new Intent();
        // The id extra selects the cargo to pay for; the other extras choose the kind of payment
        // the screen sets up.
        intent.putExtra("deal_type", "3").putExtra("type", "0").putExtra("id", id)
                .putExtra("price_type", "3").putExtra("location", "0");
        return intent;
    }

    private static NewPayOrderActivity openPay(Intent intent) throws Exception {
        NewPayOrderActivity pay = Robolectric.buildActivity(NewPayOrderActivity.class, intent).setup().get();
        TextView money = pay.findViewById(R.id.tv_pay_money);
        // The fee text appears only once the order details have loaded, so tests tap nothing
        // before it shows.
        waitFor(() -> "10.00".equals(money.getText().toString()));
        return pay;
    }

    private static void payWithBalance(Activity pay, String password) {
        pay.findViewById(R.id.btn_pt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_submit).performClick();
        // Submitting with balance payment opens a password dialog whose view is a single EditText.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks province, city and county in the area picker's three lists. */
    private static void pickItems(int... positions) {
        for (int position : positions) {
            // The latest dialog is looked up on each pass because each pick can bring up the next
            // level's list.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
            // Idling lets the next list show before the next position is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
