package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Issue 5: an empty required field stops either publish form with its toast, before any request. */
public class PublishFormTest extends MarketsTest {

    @Test
    public void emptyFieldIsRefusedInBothForms() throws Exception {
        signIn("13800000002");
        SandAddActivity sand = Robolectric.buildActivity(SandAddActivity.class).setup().get();
        RecyclerView sandExtras = sand.findViewById(R.id.list_extras);
        waitFor(() -> sandExtras.getChildCount() == 2);
        type(sand, R.id.et_name, "河沙");
        ((EditText) sandExtras.getChildAt(0).findViewById(R.id.et_val)).setText("细砂");
        tap(sand.findViewById(R.id.btn_submit));
        assertEquals("请输入产地", ShadowToast.getTextOfLatestToast());

        ShipAddActivity ship = Robolectric.buildActivity(ShipAddActivity.class).setup().get();
        RecyclerView shipExtras = ship.findViewById(R.id.list_extras);
        waitFor(() -> shipExtras.getChildCount() == 1);
        type(ship, R.id.et_name, "赣货888");
        tap(ship.findViewById(R.id.btn_submit));
        assertEquals("请输入载重吨", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, server.store.table("sand").size());
        assertEquals(2, server.store.table("ship").size());
    }
}
