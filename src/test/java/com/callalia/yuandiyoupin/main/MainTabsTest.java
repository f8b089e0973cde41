/*
 * Drives MainActivity under Robolectric through the base class's open() and shown() helpers. The
 * tests check which tab fragment is visible and which tab label is selected after start, after tab
 * clicks and after recreation. They also check that two back presses within two seconds finish the
 * activity and call System.exit(0). Each test builds its own activity. Clicks that post work are
 * followed by idling the main looper, so the fragment switch has happened before the assertions
 * run.
 */
package com.callalia.yuandiyoupin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.callalia.yuandiyoupin.core.ui.home.PingTaiInfoFragment;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** MainActivity's tabs and its double-back exit. */
public class MainTabsTest extends MainBase {

    @Test
    public void opensOnTheHomeTab() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tv_shop).isSelected());
        assertFalse(main.findViewById(R.id.tv_card).isSelected());
    }

    @Test
    public void cardTabShowsThePlatformPage() {
        MainActivity main = open();
        main.findViewById(R.id.tv_card).performClick();
        // The tab switch is posted, so the main looper is drained before the shown fragment is
        // read; the card tab's WebView must then have loaded the platform article URL asserted
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = shown(main);
        assertTrue(shown instanceof PingTaiInfoFragment);
        assertTrue(main.findViewById(R.id.tv_card).isSelected());
        assertEquals("http://portal.example/Api/Articleout/articleDetail.html?id=35",
                shadowOf((WebView) shown.getView()).getLastLoadedUrl());
    }

    @Test
    public void meTabWhileSignedOutOpensLogin() {
        MainActivity main = open();
        // While signed out, the me tab starts LoginActivity instead of switching tabs, so the home
        // fragment and the tv_shop selection stay as they were.
        main.findViewById(R.id.tv_me).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tv_shop).isSelected());
    }

    @Test
    public void recreatedMainHoldsThreeTabsWithHomeShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));     // past AntiShake's window for tv_shop
            MainActivity main = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shownTabs = new ArrayList<>();
            int tabs = 0;
            // Only fragments in the fy_content container count as tabs; any count other than 3,
            // such as restored tabs plus freshly added ones, fails.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fy_content) {
                    tabs++;
                    if (!f.isHidden()) shownTabs.add(f);
                }
            }
            assertEquals(3, tabs);
            // Exactly one tab may be visible after recreation, and it must be the home tab.
            assertEquals(1, shownTabs.size());
            assertTrue(shownTabs.get(0) instanceof HomeFragment);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void backOnceShowsTheToastTwiceWithinTwoSecondsExits() {
        MainActivity main = open();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 1500 ms after the first press is inside the two-second window, so the second press takes
        // the exit path instead of showing the toast again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {   // System.exit(0) would end the test JVM
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Left empty so that installing this manager, and everything else the test does,
            // passes every permission check; only checkExit refuses.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("no exit");
        } catch (SecurityException e) {
            // The message carries the exit status, which proves exit was called with 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finishing although the exit call threw, so finish() ran before
        // System.exit in the back handler.
        assertTrue(main.isFinishing());
    }
}
