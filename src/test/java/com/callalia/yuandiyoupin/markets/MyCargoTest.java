/*
 * Signs in as the second account and adds a cargo row owned by user 2, copied from cargo 1. It
 * then drives MyGoodsActivity: the list must show only that row, and taking it down must change
 * its status both in the store and on screen. Finally, tapping the row must open
 * FindGoodsInfoActivity with that cargo's own detail URL.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.mygoods.MyGoodsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My cargo: only the signed-in user's; take down; a row opens the cargo's own detail. */
public class MyCargoTest extends MarketsTest {

    @Test
    public void listsOnlyMyCargoTakesOneDownAndOpensItsDetail() throws Exception {
        signIn("13800000002");
        // Copying cargo 1 keeps every other field filled; only the owner and the name change, and
        // the store assigns the new id read back here.
        JsonObject mine = server.store.byId("cargo", "1").deepCopy();
        mine.addProperty("user_id", "2");
        mine.addProperty("name", "船东的货");
        String id = server.store.insert("cargo", mine).get("id").getAsString();

        ActivityController<MyGoodsActivity> controller = Robolectric.buildActivity(MyGoodsActivity.class).setup();
        MyGoodsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list_content);
        // A count of 1 shows that cargo owned by other users is left out of the list.
        waitFor(() -> count(list) == 1);
        // coming back to the screen reloads it: a row shown before the answer opens nothing
        synchronized (server.store) {
            controller.pause().resume();
            tap(list.getChildAt(0));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        waitFor(() -> count(list) == 1);
        assertEquals("船东的货", text(list, 0, R.id.tv_name));
        assertEquals("已上架", text(list, 0, R.id.tv_status_cn));
        assertEquals("下架", text(list, 0, R.id.tv_edit_status));

        tap(list.getChildAt(0).findViewById(R.id.tv_edit_status));
        confirm("您确定要下架吗？再次上架需要交纳管理费");
        // Status "2" in the store is the state the confirmed take-down must produce; the success
        // dialog follows it.
        waitFor(() -> "2".equals(server.store.byId("cargo", id).get("status").getAsString()));
        confirm("下架成功");
        waitFor(() -> count(list) == 1 && "已下架".equals(text(list, 0, R.id.tv_status_cn)));
        // The action button flips from 下架 to 上架 together with the status.
        assertEquals("上架", text(list, 0, R.id.tv_edit_status));

        tap(list.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The type extra "0" reappears as the detail URL's type parameter below, next to the
        // inserted id.
        assertEquals("0", detail.getStringExtra("type"));
        FindGoodsInfoActivity info = Robolectric.buildActivity(FindGoodsInfoActivity.class, detail).setup().get();
        WebView web = info.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://portal.example/M/Cargo/detail?type=0&id=" + id, shadowOf(web).getLastLoadedUrl());
    }
}
