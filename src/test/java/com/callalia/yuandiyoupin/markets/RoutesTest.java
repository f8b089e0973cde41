/*
 * Signs in as the second account and walks the route flow across activities built from the intents
 * their parents recorded. ShunLuUseActivity's add button opens ShunLuCenterActivity, which picks
 * one loading city and one unloading city through CityOptionActivity and saves a route. The route
 * list then leads to the route's lines, a line leads to its matching cargo, and the route is
 * finally deleted. The earlier activities stay alive, so their lists are checked again later. The
 * second test seeds three loading cities and checks that a fourth is refused before any picker
 * opens.
 */
package com.callalia.yuandiyoupin.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.CityOptionActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunLuCenterActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunLuGoodsActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunLuUseActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.ShunluListActivity;
import com.callalia.yuandiyoupin.core.ui.me.shunlu.TrueCityAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Routes: cities chosen in CityOptionActivity make a route; its lines; a line's cargo. */
public class RoutesTest extends MarketsTest {

    @Test
    public void routeFromChosenCitiesShowsLinesAndCargoThenIsDeleted() throws Exception {
        signIn("13800000002");
        ActivityController<ShunLuUseActivity> useController = Robolectric.buildActivity(ShunLuUseActivity.class).setup();
        ShunLuUseActivity use = useController.get();
        RecyclerView routes = use.findViewById(R.id.listcontent);
        tap(use.findViewById(R.id.btn_add));
        ActivityController<ShunLuCenterActivity> centerController = Robolectric.buildActivity(
                ShunLuCenterActivity.class, shadowOf(use).getNextStartedActivity()).setup();
        ShunLuCenterActivity center = centerController.get();
        // Type "1" is the loading (from) side and type "2" the unloading (to) side, which
        // chooseCity checks on the recorded intent.
        chooseCity(centerController, R.id.iv_add_froms, "1", "上海市");
        chooseCity(centerController, R.id.iv_add_tos, "2", "苏州市");
        RecyclerView froms = center.findViewById(R.id.list_froms);
        RecyclerView tos = center.findViewById(R.id.list_tos);
        waitFor(() -> count(froms) == 1 && count(tos) == 1);
        assertEquals("上海市   x", text(froms, 0, R.id.tv_city));
        assertEquals("苏州市   x", text(tos, 0, R.id.tv_city));

        tap(center.findViewById(R.id.btn_add));
        // The center screen finishes once the route is saved. The store then holds it as route 1,
        // owned by user 2, with the from side saved as the city id 310100 and the to side as its
        // display name.
        waitFor(center::isFinishing);
        JsonObject route = server.store.byId("route", "1");
        assertEquals("2", route.get("user_id").getAsString());
        assertEquals("310100", route.get("start_area_id_str").getAsString());
        assertEquals("苏州市", route.get("end_area_str").getAsString());

        // ShunLuUseActivity reloads on resume, so pausing and resuming it lists the new route with
        // the 3 cargo rows it matches.
        useController.pause().resume();
        waitFor(() -> count(routes) == 1);
        assertEquals("装货：上海市", text(routes, 0, R.id.tv_froms));
        assertEquals("匹配货源 3 条", text(routes, 0, R.id.tv_num));
        // coming back to the screen reloads it: a row shown before the answer opens nothing
        synchronized (server.store) {
            useController.pause().resume();
            tap(routes.getChildAt(0));
            assertNull(shadowOf(use).getNextStartedActivity());
        }
        waitFor(() -> count(routes) == 1);

        tap(routes.getChildAt(0));
        // The lines screen is built from the intent that the route row's tap recorded; its single
        // line joins the two chosen cities and counts the same 3 cargo rows.
        ShunluListActivity lines = Robolectric.buildActivity(ShunluListActivity.class, shadowOf(use).getNextStartedActivity()).setup().get();
        RecyclerView lineList = lines.findViewById(R.id.list_content);
        waitFor(() -> count(lineList) == 1);
        assertEquals("上海市 → 苏州市", text(lineList, 0, R.id.tv_route));
        assertEquals("货源3条", text(lineList, 0, R.id.tv_status_cn));

        tap(lineList.getChildAt(0));
        Intent goodsIntent = shadowOf(lines).getNextStartedActivity();
        // The tos extra carries the unloading city's display name to the cargo screen.
        assertEquals("苏州市", goodsIntent.getStringExtra("tos"));
        ShunLuGoodsActivity goods = Robolectric.buildActivity(ShunLuGoodsActivity.class, goodsIntent).setup().get();
        RecyclerView cargo = goods.findViewById(R.id.list_content);
        // ShunLuGoodsActivity is one of the screens that locate on start, so the wait goes through
        // locate() rather than waitFor.
        locate(() -> count(cargo) == 3);
        assertEquals("大米", text(cargo, 0, R.id.tv_name));
        // pull to refresh: a row shown before the answer opens nothing
        View oldRow = cargo.getChildAt(0);
        synchronized (server.store) {
            ((SmartRefreshLayout) goods.findViewById(R.id.refresh)).autoRefresh();
            // With the store locked, the refresh empties the list but cannot be answered, so the
            // old row is tapped while no data backs it.
            waitFor(() -> count(cargo) == 0);
            tap(oldRow);
            assertNull(shadowOf(goods).getNextStartedActivity());
        }
        waitFor(() -> count(cargo) == 3);

        // The route is deleted from the still-live ShunLuUseActivity, whose list kept its row
        // through the later screens.
        tap(routes.getChildAt(0).findViewById(R.id.delete));
        confirm("是否删除此路线？");
        // Both the store and the list must be empty, which shows the delete reached the server and
        // the list was refreshed.
        waitFor(() -> server.store.table("route").size() == 0 && count(routes) == 0);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourthLoadingCityIsRefused() throws Exception {
        signIn("13800000002");
        // Three loading-city selections for user 2 are inserted directly, with type "1" as on
        // chooseCity's from side, each showing the display of the route_city row with that id.
        for (String city : new String[]{"310100", "320100", "320500"}) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", "2");
            row.addProperty("type", "1");
            row.addProperty("city_id", city);
            row.addProperty("display", server.store.byId("route_city", city).get("display").getAsString());
            server.store.insert("route_selected", row);
        }
        ShunLuCenterActivity center = Robolectric.buildActivity(ShunLuCenterActivity.class).setup().get();
        RecyclerView froms = center.findViewById(R.id.list_froms);
        waitFor(() -> count(froms) == 3);
        tap(center.findViewById(R.id.iv_add_froms));
        // With three loading cities already chosen, the add is refused with a toast and no city
        // picker is started.
        assertEquals("最多选取3个装货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    /** Opens CityOptionActivity from the add button, taps the city there and comes back. */
    private static void chooseCity(ActivityController<ShunLuCenterActivity> center, int addButton, String type,
                                   String city) throws Exception {
        tap(center.get().findViewById(addButton));
        Intent intent = shadowOf(center.get()).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        CityOptionActivity option = Robolectric.buildActivity(CityOptionActivity.class, intent).setup().get();
        RecyclerView cities = option.findViewById(R.id.list_city);
        // More than three rows means the city list has loaded.
        waitFor(() -> count(cities) > 3);
        TrueCityAdapter adapter = (TrueCityAdapter) cities.getAdapter();
        int row = 0;
        // The loop stops only at a matching display, so the city must be in the adapter; row is
        // then used as a child index, which assumes that row is laid out.
        while (!adapter.getItem(row).getDisplay().equals(city)) {
            row++;
        }
        tap(cities.getChildAt(row));
        waitFor(option::isFinishing);
        // The choice is saved to route_selected before the picker finishes; resuming the center
        // screen afterwards makes it reload its lists.
        assertTrue(server.store.find("route_selected", "display", city) != null);
        center.pause().resume();
    }
}
