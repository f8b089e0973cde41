/*
 * Checks the goods hall for a signed-in ship owner who has location granted. After a location fix
 * the cargo is listed nearest first. The price tab reloads the list cheapest first, and a row of
 * the old list tapped before that answer starts nothing. A row of the new list opens the cargo
 * detail.
 */
package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.GoodsHallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


/** The goods-matching hall: cargo near the GPS fix first, or cheapest first after the price tab. */
public class GoodsHallTest extends BaseAppTest {

    /**
     * Reads the name of a drawn row: row is a child index, so only laid-out rows can be reached.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsCargoByDistanceThenByPrice() throws Exception {
        signIn("13800000002");
        grantLocation();
        GoodsHallActivity activity = Robolectric.buildActivity(GoodsHallActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_content);
        // More than two drawn rows means the load after the fix is shown.
        locate(() -> list.getChildCount() > 2);
        assertEquals("钢材", name(list, 0));
        assertEquals("化肥", name(list, 1));

        View oldRow = list.getChildAt(0);
        synchronized (server.store) {       // the server answers once the row is tapped
            activity.findViewById(R.id.tv_jiage).performClick();
            // a row of the distance list, tapped before the price list comes, opens nothing
            oldRow.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // The old list also has more than two rows, so the wait also needs 大米 first, which marks
        // the price order.
        waitFor(() -> list.getChildCount() > 2 && "大米".equals(name(list, 0)));
        assertEquals("钢材", name(list, 1));
        assertEquals("水泥", name(list, 2));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        // 大米 is cargo 1, and cargo is opened with type 0.
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("type"));
    }
}
