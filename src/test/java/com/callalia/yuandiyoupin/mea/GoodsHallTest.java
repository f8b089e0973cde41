package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.GoodsHallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

/** The goods-matching hall: cargo near the GPS fix first, or cheapest first after the price tab. */
public class GoodsHallTest extends BaseAppTest {

    /** Feeds GPS fixes near Shanghai until the screen's list fills. */
    static void feedLocationUntil(RecyclerView list) throws Exception {
        ShadowLocationManager slm = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        for (int i = 0; i < 100 && slm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int step = 0; step < 300 && list.getChildCount() == 0; step++) {
            if (step % 5 == 0) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(31.23);
                fix.setLongitude(121.47);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                slm.simulateLocation(fix);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsCargoByDistanceThenByPrice() throws Exception {
        signIn("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GoodsHallActivity activity = Robolectric.buildActivity(GoodsHallActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_content);
        feedLocationUntil(list);
        waitFor(() -> list.getChildCount() > 2);
        assertEquals("钢材", name(list, 0));
        assertEquals("化肥", name(list, 1));

        activity.findViewById(R.id.tv_jiage).performClick();
        waitFor(() -> list.getChildCount() > 2 && "大米".equals(name(list, 0)));
        assertEquals("钢材", name(list, 1));
        assertEquals("水泥", name(list, 2));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("type"));
    }
}
