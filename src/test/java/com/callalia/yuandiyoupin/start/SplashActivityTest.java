/*
 * Covers the splash screen's agreement gate, which depends on the FIST_IN and APP_VERION_CODE
 * preferences. A first start shows the agreement panel; accepting clears FIST_IN, loads switches
 * into UserInfo and opens MainActivity. A later start with FIST_IN false and version code 1 skips
 * the panel, and version code 0 shows it again. Declining and confirming finishes the activity and
 * leaves FIST_IN true. start() builds the activity and runs the main looper for 600 ms so the
 * splash's delayed steps have run.
 */
package com.callalia.yuandiyoupin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.SplashActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class SplashActivityTest extends BaseAppTest {

    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 600 ms of looper time lets delayed work run; the skip test depends on it to find
        // MainActivity already started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return splash;
    }

    @Test
    public void firstStartShowsAgreementAndOkFetchesSwitchesAndOpensMain() throws Exception {
        SplashActivity splash = start();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_xieyi).getVisibility());

        splash.findViewById(R.id.tv_ok).performClick();
        // The fetch is asynchronous; the service number is the value the test polls on before
        // checking the other switches.
        waitFor(() -> "4001234567".equals(UserInfo.getInstance().getKefu_mobile()));

        // Accepting stores FIST_IN as false; the default true is what an unwritten key would
        // return.
        assertFalse(SPUtils.noUserInstance().getBoolean("FIST_IN", true));
        assertEquals("1", UserInfo.getInstance().getIs_ye_pay());
        assertEquals("800100200", UserInfo.getInstance().getQq());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartSkipsTheAgreement() {
        SPUtils.noUserInstance().put("FIST_IN", false);
        SPUtils.noUserInstance().put("APP_VERION_CODE", 1);
        SplashActivity splash = start();
        assertEquals(View.GONE, splash.findViewById(R.id.ll_xieyi).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedUpgradeShowsTheAgreementAgain() {
        SPUtils.noUserInstance().put("FIST_IN", false);
        SPUtils.noUserInstance().put("APP_VERION_CODE", 0);     // accepted under an older version
        SplashActivity splash = start();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_xieyi).getVisibility());
        splash.findViewById(R.id.tv_no).performClick();
        // Confirming the decline dialog is what finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        // A fresh start after declining still shows the panel, since declining stored no
        // acceptance.
        assertEquals(View.VISIBLE, start().findViewById(R.id.ll_xieyi).getVisibility());
    }

    @Test
    public void agreementLinksOpenTheirPagesAndDecliningClosesTheApp() {
        SplashActivity splash = start();
        splash.findViewById(R.id.tv_xieyi).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebToolsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("示例商城用户协议", page.getStringExtra("title"));
        assertEquals("http://portal.example/Api/Articleout/articleDetail.html?id=10", page.getStringExtra("url"));
        // Two seconds of looper time between taps keeps the second link tap from being swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.findViewById(R.id.tv_yinsixieyi).performClick();
        assertEquals("示例商城隐私协议", shadowOf(splash).getNextStartedActivity().getStringExtra("title"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.findViewById(R.id.tv_no).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("暂不同意将会退出示例商城", shadowOf(confirm).getMessage().toString());
        // Showing the confirmation alone does not finish the activity; only its positive button
        // does.
        assertFalse(splash.isFinishing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // FIST_IN is still unwritten or true, so the next start will show the agreement again.
        assertTrue(SPUtils.noUserInstance().getBoolean("FIST_IN", true));
    }
}
