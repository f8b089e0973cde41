/*
 * Opens, one after another, eight screens that request location fixes, signed in as the second
 * account. It waits until locating() reports an active request and destroys the screen at once. It
 * then gives the stop up to about a second and checks that locating() has turned false. A screen
 * that keeps locating fails the test before the next screen is built.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.callalia.yuandiyoupin.core.ui.buy.PickSiteActivity;
import com.callalia.yuandiyoupin.core.ui.home.GoodsAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.GoodsHallActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandBuyActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipBuyActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunLuGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Each screen that locates stops asking for fixes when it is left before one came. */
public class LeavingBeforeAFixTest extends MarketsTest {

    @Test
    public void eachLocatingScreenStopsWhenLeftBeforeAFix() throws Exception {
        signIn("13800000002");
        Class<?>[] screens = {GoodsAddActivity.class, PickSiteActivity.class, GoodsHallActivity.class,
                SandBuyActivity.class, SandAddActivity.class, ShipAddActivity.class, ShipBuyActivity.class,
                ShunLuGoodsActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) screen).setup();
            waitFor(() -> locating());
            controller.pause().stop().destroy();
            // Polls at most 50 times with 20 ms sleeps, about one second of real time, idling the
            // main looper each step so that a stop posted to it can run; the loop ends early once
            // locating() is false.
            for (int step = 0; step < 50 && locating(); step++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The screen's simple name is the failure message, so it names the screen that kept
            // locating.
            assertFalse(screen.getSimpleName(), locating());
        }
    }
}
