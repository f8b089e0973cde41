/*
 * Drives the home tab through HomeScreen against the test server, whose data BaseAppTest resets
 * before each test, so counts such as one new order hold. Most tests open the fragment in a bare
 * FragmentActivity with location granted. They then feed GPS fixes until the first page of ten
 * rows has loaded, and only after that check ordering, load-more, search or a row's detail. Tests
 * that need a user call signIn before open, because the fragment's requests carry whoever UserInfo
 * holds when they start. The header tests wait on the category grid instead of on the list.
 */
package com.callalia.yuandiyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.home.GoodsAddActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.shop.MessageCenterActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * The home tab's cargo list by location, load-more, search, a row's detail; the home header from
 * Indexout/mall.
 */
public class HomeTest extends BaseAppTest {

    /**
     * JUnit builds a new HomeTest for every test method, so each test gets its own HomeScreen,
     * host and list.
     */
    private final HomeScreen home = new HomeScreen();

    @Test
    public void listShowsNearestCargoFirst() throws Exception {
        home.open();
        home.locate();
        // the seeded cargo on the shelf, by distance from the fix; the unpaid one is left out
        assertEquals(Arrays.asList("钢材", "化肥", "煤炭", "瓷砖", "水泥", "钢材 螺纹钢", "玻璃", "棉花", "大米", "饲料"), home.names());
        // Adapter positions run one ahead of names(): names() index 0 is read from the holder at
        // position 1, with the header in front of the data rows.
        RecyclerView.ViewHolder first = home.list.findViewHolderForAdapterPosition(1);
        assertEquals("钢材", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        // A row's second line joins the cargo's date and its start and end addresses, with the two
        // addresses separated by three dashes.
        assertEquals("2024-06-03   上海市浦东新区2号码头---杭州市物流园2号",
                ((TextView) first.itemView.findViewById(R.id.tv_time_addr)).getText().toString());
    }

    @Test
    public void loadMoreBringsPageTwo() throws Exception {
        home.open();
        home.locate();
        ((SmartRefreshLayout) home.host.findViewById(R.id.refresh)).autoLoadMore();
        // The first page holds ten rows, so twelve means load-more appended page two's two rows
        // rather than replacing the list.
        waitFor(() -> home.names().size() == 12);
        assertEquals(Arrays.asList("木材", "家具"), home.names().subList(10, 12));
    }

    @Test
    public void searchShowsOnlyMatches() throws Exception {
        signIn("13800000002");
        home.open();
        home.locate();
        View oldRow = home.list.findViewHolderForAdapterPosition(1).itemView;
        // The search must still be waiting for its answer when the old row is tapped. Keeping the
        // tap inside the same block as the search is what makes the check below meaningful.
        synchronized (server.store) {       // the server answers once the row is tapped
            home.search("钢材");
            // a row of the list before the search, tapped before the answer, opens nothing
            oldRow.performClick();
            assertNull(shadowOf(home.host).getNextStartedActivity());
        }
        // Only the two names of the first page that contain the search text survive: 钢材 itself and
        // 钢材 螺纹钢.
        waitFor(() -> home.names().equals(Arrays.asList("钢材", "钢材 螺纹钢")));
    }

    @Test
    public void tabLeftBeforeAFixStopsLocating() throws Exception {
        home.open();
        // No fix is ever fed here, so the fragment is removed while its GPS request is still
        // registered.
        waitFor(() -> locating());
        home.host.getSupportFragmentManager().beginTransaction()
                .remove(home.host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        // Removing the fragment must take its GPS request away; if it did not, locating() would
        // stay true and the wait would time out.
        waitFor(() -> !locating());
    }

    @Test
    public void detailButtonsDoNothingWhileTheDetailIsMissing() throws Exception {
        signIn("13800000002");
        // Id 99 names no cargo, so the detail request fails with the server's not-found message.
        FindGoodsInfoActivity info = Robolectric.buildActivity(FindGoodsInfoActivity.class,
                new Intent().putExtra("id", "99").putExtra("type", "0")).setup().get();
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        for (int button : new int[]{R.id.iv_share, R.id.btn_phone, R.id.btn_price}) {
            // Moving the clock two seconds before each tap keeps a tap from being dropped as a
            // repeat of the one before. A dropped tap would make the checks below pass for the
            // wrong reason.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            info.findViewById(button).performClick();
        }
        assertNull(shadowOf(info).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cargoRowOpensItsDetail() throws Exception {
        // signIn returns the user's record, which is kept to match the order's buyer below.
        JsonObject shipOwner = signIn("13800000002");
        home.open();
        home.locate();
        // Position 1 is the first data row, the nearest cargo, whose id 2 shows up in the detail
        // page the web view loads.
        home.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(home.host).getNextStartedActivity();
        assertEquals(FindGoodsInfoActivity.class.getName(), started.getComponent().getClassName());
        FindGoodsInfoActivity info = Robolectric.buildActivity(FindGoodsInfoActivity.class, started).setup().get();
        WebView web = info.findViewById(R.id.web_view);
        waitFor(() -> "http://portal.example/M/Cargo/detail?type=0&id=2".equals(shadowOf(web).getLastLoadedUrl()));

        // the server's edit_status "0": the price button takes the order
        info.findViewById(R.id.btn_price).performClick();
        // new_orders starts empty after the reset, so its first row is the order this tap created.
        waitFor(() -> server.store.table("new_orders").size() == 1);
        JsonObject order = server.store.table("new_orders").get(0).getAsJsonObject();
        assertEquals("2", order.get("item_id").getAsString());
        assertEquals(shipOwner.get("id").getAsString(), order.get("buy_user_id").getAsString());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The confirmation dialog carries the order-taken message.
        assertEquals("接单成功！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void headerShowsBannersCategoriesAndNews() throws Exception {
        signIn("13800000001");
        home.open();
        // The header builds after the fragment opens, so the wait checks that the grid exists
        // before it counts its four categories.
        waitFor(() -> home.host.findViewById(R.id.list_fl) != null
                && ((RecyclerView) home.host.findViewById(R.id.list_fl)).getAdapter().getItemCount() == 4);
        RecyclerView grid = home.host.findViewById(R.id.list_fl);
        assertEquals("货主发布", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("长江航运运价周报", ((TextView) home.host.findViewById(R.id.vstv_artical)).getText().toString());
        home.host.findViewById(R.id.vstv_artical).performClick();
        Intent article = shadowOf(home.host).getNextStartedActivity();
        // Tapping the news line starts an activity whose url extra is the article's detail page.
        assertEquals("http://news.example/Api/Articleout/articleDetail.html?id=21", article.getStringExtra("url"));
        // sand_check "0": the first category opens the publish screen
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GoodsAddActivity.class.getName(), shadowOf(home.host).getNextStartedActivity().getComponent().getClassName());
        // the message button opens the message centre
        home.host.findViewById(R.id.iv_msg).performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(home.host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoriesAskASignedOutUserToSignIn() throws Exception {
        // No signIn here, so the categories treat the user as signed out.
        home.open();
        waitFor(() -> home.host.findViewById(R.id.list_fl) != null
                && ((RecyclerView) home.host.findViewById(R.id.list_fl)).getAdapter().getItemCount() == 4);
        ((RecyclerView) home.host.findViewById(R.id.list_fl)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second category sends a signed-out user to LoginActivity rather than to its own
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home.host).getNextStartedActivity().getComponent().getClassName());
    }
}
