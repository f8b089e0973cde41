/*
 * Fills SandAddActivity and ShipAddActivity as the second account but leaves one required extra
 * field empty in each. It checks the refusal toast, then checks that the sand and ship tables
 * still hold 3 and 2 rows. A second test reverses the sand form's two extra-field rows through the
 * adapter. Each rebound row must then show and edit its own bean, not the one it showed before.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.SandFieldBean;
import com.callalia.yuandiyoupin.core.oldadapter.sandbuy.ExtrasListAdapter;
import com.callalia.yuandiyoupin.core.ui.me.sand.SandAddActivity;
import com.callalia.yuandiyoupin.core.ui.me.ship.ShipAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An empty required field stops either publish form with its toast, before any request;
 * a rebound extra-field row shows and writes its own field's value.
 */
public class PublishFormTest extends MarketsTest {

    @Test
    public void emptyFieldIsRefusedInBothForms() throws Exception {
        signIn("13800000002");
        SandAddActivity sand = Robolectric.buildActivity(SandAddActivity.class).setup().get();
        RecyclerView sandExtras = sand.findViewById(R.id.list_extras);
        // The sand form has two extra fields; only the first is filled, so the toast names the
        // empty second one.
        waitFor(() -> sandExtras.getChildCount() == 2);
        type(sand, R.id.et_name, "河沙");
        ((EditText) sandExtras.getChildAt(0).findViewById(R.id.et_val)).setText("细砂");
        tap(sand.findViewById(R.id.btn_submit));
        assertEquals("请输入产地", ShadowToast.getTextOfLatestToast());

        ShipAddActivity ship = Robolectric.buildActivity(ShipAddActivity.class).setup().get();
        RecyclerView shipExtras = ship.findViewById(R.id.list_extras);
        // The ship form has one extra field, and it is left empty, so the toast names it.
        waitFor(() -> shipExtras.getChildCount() == 1);
        type(ship, R.id.et_name, "赣货888");
        tap(ship.findViewById(R.id.btn_submit));
        assertEquals("请输入载重吨", ShadowToast.getTextOfLatestToast());

        // Half a second of main-looper time lets any request that a submit might have posted run;
        // the tables still holding 3 and 2 rows shows that neither form added a listing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, server.store.table("sand").size());
        assertEquals(2, server.store.table("ship").size());
    }

    @Test
    public void reboundSandExtraRowsShowTheirOwnValues() throws Exception {
        signIn("13800000002");
        SandAddActivity sand = Robolectric.buildActivity(SandAddActivity.class).setup().get();
        RecyclerView extras = sand.findViewById(R.id.list_extras);
        waitFor(() -> extras.getChildCount() == 2);
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("细砂");
        ExtrasListAdapter adapter = (ExtrasListAdapter) extras.getAdapter();
        // A reversed copy is handed to the adapter as new data, so row 0 now binds the field that
        // row 1 held.
        List<SandFieldBean> swapped = new ArrayList<>(adapter.getData());
        Collections.reverse(swapped);
        adapter.setNewData(swapped);              // each row is bound to the other field
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 now shows the second field's empty value and row 1 shows the 细砂 typed earlier, so
        // each EditText follows its current bean rather than keeping its old text.
        assertEquals("", ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).getText().toString());
        assertEquals("细砂", ((EditText) extras.getChildAt(1).findViewById(R.id.et_val)).getText().toString());
        ((EditText) extras.getChildAt(0).findViewById(R.id.et_val)).setText("九江");
        // Typing into row 0 updates only the bean at data index 0; the 细砂 bean at index 1 is
        // untouched, so no listener from the earlier binding wrote to it.
        assertEquals("九江", adapter.getData().get(0).getVal());
        assertEquals("细砂", adapter.getData().get(1).getVal());
    }
}
