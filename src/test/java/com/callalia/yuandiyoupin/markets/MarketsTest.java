/*
 * Base for the market, my-listings and route tests. It grants location before each test and
 * provides helpers to read list rows, fill fields, tap past the tap-throttling window, accept
 * confirm dialogs and pay from the balance. The tap, confirm and pay helpers idle the main looper
 * after acting, so posted work has run before the caller's next step.
 */
package com.callalia.yuandiyoupin.markets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** What the market, my-listings and route tests share: a GPS fix, dialogs, rows, photos, payment. */
abstract class MarketsTest extends BaseAppTest {

    @Before
    public void allowLocation() {
        grantLocation();
    }

    /**
     * Counts adapter items, not laid-out rows, so it can be nonzero before the rows are drawn.
     */
    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * row is a child index of the RecyclerView; it equals the adapter position only for rows laid
     * out from the top without scrolling.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view after the 1 s AntiShake window of the last tap. */
    static void tap(android.view.View view) {
        // Two seconds is past the one-second window, so this tap is never swallowed as a repeat of
        // the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Waits for the confirm dialog with that message and presses 确定. */
    static void confirm(String message) throws Exception {
        // The latest dialog must be showing and carry exactly this message, so a dialog left over
        // from an earlier step does not match.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payment screen the intent opens: the fee's first option, paid from the balance. */
    static void payFromBalance(Intent payIntent, String password, String fee) throws Exception {
        Activity pay = Robolectric.buildActivity(
                com.callalia.yuandiyoupin.core.ui.buy.NewPayOrderActivity.class, payIntent).setup().get();
        TextView money = pay.findViewById(R.id.tv_pay_money);
        // The fee text arrives asynchronously; waiting for the expected amount ensures the order
        // has loaded before a payment method is chosen.
        waitFor(() -> fee.equals(money.getText().toString()));
        // btn_pt_pay is selected as the method before submitting; the submit then opens a dialog
        // whose custom view is the password field.
        pay.findViewById(R.id.btn_pt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        // Returns right after confirming, so the caller has to wait for the payment's effect
        // itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
