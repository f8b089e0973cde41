/*
 * Tests the daily sign-in. signInOnce opens the sign-in screen, taps sign in and waits for the
 * success dialog. The first test checks the streak message, the user's score and the single points
 * record listed by the asset screen. The second checks that a second tap on the same day is
 * refused without adding points or a sign_in row.
 */
package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.sign_in.SignInActivity;
import com.callalia.yuandiyoupin.utils.dialog.SignInSuccrssDialon;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The daily sign-in: points once a day, shown in the points records. */
public class SignInTest extends BaseAppTest {

    private SignInActivity signInOnce() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.tv_sign_in).performClick();
        // Success shows as a SignInSuccrssDialon, so the wait checks the class of the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInSuccrssDialon);
        return activity;
    }

    @Test
    public void signInAddsPointsShownInThePointsRecords() throws Exception {
        JsonObject user = signIn("13800000001");
        signInOnce();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("连续5日签到成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
        // The score reaches 25 after a sign-in worth +5, the amount the record shows below.
        assertEquals("25", user.get("score").getAsString());

        MyAssetActivity records = Robolectric.buildActivity(MyAssetActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = records.findViewById(R.id.list_content);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("积分明细", records.getTitle().toString());
        assertEquals("每日签到", ((TextView) list.getChildAt(0).findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("+5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void secondSignInTheSameDayIsRefused() throws Exception {
        JsonObject user = signIn("13800000001");
        SignInActivity activity = signInOnce();
        // Advances the clock and idles before the second tap, so the refusal toast shows that the
        // tap reached the same-day check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_sign_in).performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("25", user.get("score").getAsString());
        // The score stays 25, and there is still one sign_in row.
        assertEquals(1, server.store.table("sign_in").size());
    }
}
