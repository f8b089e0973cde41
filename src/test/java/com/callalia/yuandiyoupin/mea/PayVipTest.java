/*
 * Tests buying the first VIP level with the balance. payWithBalance turns on all three pay flags
 * and waits for the three levels. It then picks balance payment, submits, and types the password
 * into the dialog, whose field is found by walking its views. With the right password the activity
 * finishes, and the level, the balance, the money log and the Me tab all change. With a wrong
 * password the user is left as before.
 */
package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.MeFragment;
import com.callalia.yuandiyoupin.core.ui.me.vip.PayVipActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** VIP upgrade paid from the balance: the pay password is checked on the server. */
public class PayVipTest extends BaseAppTest {

    private PayVipActivity payWithBalance(String password) throws Exception {
        // Sets every pay flag on the shared UserInfo before the activity is created, so that the
        // balance option tapped below is offered.
        UserInfo.getInstance().setIs_alipay("1");
        UserInfo.getInstance().setIs_wx_pay("1");
        UserInfo.getInstance().setIs_ye_pay("1");
        PayVipActivity activity = Robolectric.buildActivity(PayVipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_content);
        // The three levels are listed once the server answers.
        waitFor(() -> list.getChildCount() == 3);
        // the first level is the one bought, and it shows as chosen
        assertTrue(list.getChildAt(0).isSelected());
        assertFalse(list.getChildAt(1).isSelected());
        // ll_pt_pay is the balance option, and idling lets its click work finish before submit.
        activity.findViewById(R.id.ll_pt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_submit).performClick();
        // The submit shows the password dialog at once, so it is read without waiting.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The password field is found by searching the dialog's decor view and not by an id.
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null when the tree
     * has none; for a view that is not a group, the loop condition fails at once and the method
     * returns null.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void upgradeWithBalanceRaisesTheLevel() throws Exception {
        JsonObject user = signIn("13800000001");
        PayVipActivity activity = payWithBalance("666666");
        waitFor(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // user is read after the server's change, so it reflects the upgrade to level 1.
        assertEquals("银卡会员", user.get("level_name").getAsString());
        assertEquals("1", user.get("level").getAsString());
        // The balance drops from 500.00 to 400.00, and the money log records -100.00, the price of
        // the first level.
        assertEquals("400.00", user.get("money").getAsString());
        JsonObject log = server.store.find("money_log", "user_id", "1");
        assertEquals("-100.00", log.get("amount").getAsString());

        // the Me tab shows the new level and balance
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches MeFragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        TextView level = host.findViewById(R.id.tv_vip_level);
        waitFor(() -> "银卡会员".equals(level.getText().toString()));
        assertTrue(level.isSelected());
        assertEquals("400.00", ((TextView) host.findViewById(R.id.tv_me_yu_e_num)).getText().toString());
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        JsonObject user = signIn("13800000001");
        PayVipActivity activity = payWithBalance("123456");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The activity stays open after the refused payment.
        assertFalse(activity.isFinishing());
        assertEquals("0", user.get("level").getAsString());
        // Level 0 and the unchanged 500.00 show that nothing was charged.
        assertEquals("500.00", user.get("money").getAsString());
    }
}
