/*
 * Seeds three home ads into the fake server's "index" object and hosts HomeFragment in a plain
 * FragmentActivity. The test then taps each banner page and checks which activity it opens and
 * that activity's title. The goods ad opens the goods detail screen with its fixed title 商品详情,
 * while the shop and category screens show the ad's own title. openPage does the per-page tap.
 * Autoplay is stopped first so the current page stays where openPage puts it.
 */
package com.callalia.yuandiyoupin.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The home header's banner: a goods, shop or category ad opens its screen with its title.
 */
public class BannerTest extends BaseAppTest {

    @Test
    public void goodsShopAndCategoryBannersOpenTheirScreens() throws Exception {
        JsonArray ads = new JsonParser().parse("["
                + "{\"title\":\"夏季特卖\",\"thumb\":\"\",\"type\":\"goods\",\"value\":\"1\"},"
                + "{\"title\":\"示例自营店\",\"thumb\":\"\",\"type\":\"shop\",\"value\":\"2\"},"
                + "{\"title\":\"建材专区\",\"thumb\":\"\",\"type\":\"category\",\"value\":\"3\"}]").getAsJsonArray();
        // ad1 holds the banner list, seeded before the fragment is created so its first load
        // already sees all three ads.
        server.store.object("index").add("ad1", ads);
        grantLocation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // The banner view may not exist until the header is inflated, so the null check comes
        // before the cast; getRealCount counts ads, not the looping copies.
        waitFor(() -> host.findViewById(R.id.banner1) != null
                && ((Banner<?, ?>) host.findViewById(R.id.banner1)).getRealCount() == 3);
        Banner<?, ?> banner = host.findViewById(R.id.banner1);
        // Stops autoplay so the pager does not move between setCurrentItem and the tap.
        banner.stop();

        assertEquals("商品详情", openPage(host, banner, 0, GoodsInfoActivity.class));
        assertEquals("示例自营店", openPage(host, banner, 1, ShopDetailActivity.class));
        assertEquals("建材专区", openPage(host, banner, 2, SpecialAreaActivity.class));
    }

    /** Shows the banner's page, taps it and returns the title of the screen it opens. */
    private static String openPage(FragmentActivity host, Banner<?, ?> banner, int page, Class<? extends Activity> screen) {
        // Pages are offset by one in the looping adapter, so page 2 (the category ad) is item 3.
        banner.setCurrentItem(page + 1, false); // the looping banner's first real page is item 1
        shadowOf(Looper.getMainLooper()).idle();
        // The clock moves 2 seconds ahead before the tap, as the shared click helpers do.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // ViewPager2's first child is its internal RecyclerView, whose holder at the current item
        // is the visible page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Builds the captured screen and returns its title, which the caller compares.
        return Robolectric.buildActivity(screen, started).setup().get().getTitle().toString();
    }
}
