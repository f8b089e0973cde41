/*
 * Drives an after-sale request end to end through Robolectric and the fake server. The user opens
 * the orders list on tab 3 and taps the only paid order's after-sale button. On the after-sale
 * screen the test fills in type, reason, quantity, a photo and a description, then submits. It
 * checks the refund row written to the store and that the order then shows under tab 6. A second
 * test checks that submitting without a description is refused with a toast and stores nothing.
 * Both use BaseAppTest's signIn, waitFor and server, and ShopOrderTest's click, nextDialog and
 * text helpers.
 */
package com.callalia.yuandiyoupin.shop;

import static com.callalia.yuandiyoupin.shop.ShopOrderTest.click;
import static com.callalia.yuandiyoupin.shop.ShopOrderTest.nextDialog;
import static com.callalia.yuandiyoupin.shop.ShopOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.me.order.AfterSaleActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * After-sale request from a paid order's goods row (seeded order SO20240001 of user 1, 2 × 黄沙).
 */
public class AfterSaleTest extends BaseAppTest {

    @Test
    public void requestWithReasonQuantityAndPhotoIsStoredAndListedUnderTab6() throws Exception {
        signIn("13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, orderIntent(3)).setup().get();
        RecyclerView rows = orders.findViewById(R.id.list_content);
        // The list fills asynchronously from the fake server, so this polls until the single order
        // row is bound; findViewHolderForAdapterPosition would return null before then.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_after_sale).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The after-sale screen gets the order's id as a string extra, which ties the refund to
        // the seeded order.
        assertEquals("1", next.getStringExtra("id"));

        // getNextStartedActivity only records the intent, so the test builds the next screen
        // itself from that intent.
        AfterSaleActivity sale = Robolectric.buildActivity(AfterSaleActivity.class, next).setup().get();
        // The goods name is set once the order's goods have loaded; tapping the form earlier would
        // act on an empty screen.
        waitFor(() -> ((TextView) sale.findViewById(R.id.tv_goods_name)).length() > 0);
        click(sale, R.id.iv_copy_type);
        // Item 1 of the type dialog is the choice that later shows up as refund_type "2" in the
        // stored row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 退货退款
        click(sale, R.id.iv_copy_cause);
        // Keeping this dialog lets nextDialog later wait for a different one, the success prompt,
        // rather than return this one again.
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(reasons).clickOnItem(1); // 质量问题
        click(sale, R.id.iv_num_add);
        // After two taps the count must read 2, the quantity bought, so the quantity is capped at
        // the purchased amount.
        click(sale, R.id.iv_num_add); // no more than the 2 bought
        assertEquals("2", ((TextView) sale.findViewById(R.id.tv_cz_num)).getText().toString());

        click(sale, R.id.iv_upload);
        // The upload tap starts an activity for result, and its intent is needed to hand the
        // picked photo back through receiveResult.
        Intent chooser = shadowOf(sale).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // An 8×8 PNG is encoded in memory and registered under the content URI so the activity can
        // read real image bytes from its ContentResolver.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(sale.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(sale).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        RecyclerView images = sale.findViewById(R.id.list_img);
        // Two items means the picked photo plus the trailing footer cell.
        waitFor(() -> images.getAdapter().getItemCount() == 2); // the photo and the footer

        ((EditText) sale.findViewById(R.id.et_suggest)).setText("有一半是湿的");
        click(sale, R.id.tv_submit);
        // Submitting is asynchronous; the refunds table starts empty, so one row means the request
        // arrived.
        waitFor(() -> server.store.table("shop_refunds").size() == 1);
        JsonObject refund = server.store.byId("shop_refunds", "1");
        assertEquals("2", refund.get("refund_type").getAsString());
        assertEquals("质量问题", refund.get("refund_reason").getAsString());
        assertEquals("2", refund.get("refund_num").getAsString());
        assertEquals("有一半是湿的", refund.get("refund_description").getAsString());
        // images is a JSON array stored as a string; its first entry ends in the stored file name,
        // e.g. ".../abc.png" gives "abc.png" after the last '/'.
        String image = new JsonParser().parse(refund.get("images").getAsString()).getAsJsonArray().get(0).getAsString();
        assertTrue(server.store.files.containsKey(image.substring(image.lastIndexOf('/') + 1)));
        // The success dialog must be confirmed before the activity finishes.
        nextDialog(reasons).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 提交成功
        waitFor(sale::isFinishing);

        // Tab 6 is the after-sale list, where the order should now appear with status 售后中.
        OrderActivity refunds = Robolectric.buildActivity(OrderActivity.class, orderIntent(6)).setup().get();
        RecyclerView refundRows = refunds.findViewById(R.id.list_content);
        waitFor(() -> refundRows.getAdapter().getItemCount() == 1);
        assertTrue(text(refundRows).contains("SO20240001"));
        assertTrue(text(refundRows).contains("售后中"));
    }

    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        signIn("13800000001");
        // Builds the after-sale intent directly with order id "1", skipping the orders list.
        Intent intent = new Intent().putExtra("id", "1")
                .setClassName("com.callalia.yuandiyoupin", AfterSaleActivity.class.getName());
        AfterSaleActivity sale = Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) sale.findViewById(R.id.tv_goods_name)).length() > 0);
        // The description is still empty here, so the submit tap should stop at the description
        // check.
        click(sale, R.id.tv_submit);
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast());
        // The sleep gives any stray background request time to reach the server, so an empty table
        // really shows that nothing was sent.
        Thread.sleep(200);
        assertEquals(0, server.store.table("shop_refunds").size());
    }

    /**
     * n selects the orders tab (3 and 6 here); the explicit class name lets Robolectric resolve
     * the component.
     */
    static Intent orderIntent(int n) {
        return new Intent().putExtra("n", n).setClassName("com.callalia.yuandiyoupin", OrderActivity.class.getName());
    }
}
