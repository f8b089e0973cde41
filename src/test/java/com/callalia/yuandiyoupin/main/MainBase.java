package com.callalia.yuandiyoupin.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** MainActivity and its Me tab, as this package's tests drive them. */
abstract class MainBase extends BaseAppTest {

    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    static MainActivity open() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    /**
     * Destroys the MainActivities a test opened: each one left alive stays subscribed to the
     * (static) RxBus and would take a later test's event 30 (ButterKnife's click debouncing is
     * global, so its tab click would swallow the live activity's).
     */
    @After
    public void closeMain() {
        for (ActivityController<MainActivity> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The one tab fragment of the three that is shown (Glide adds a fourth, headless one). */
    static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments().subList(0, 3)) {
            if (!f.isHidden()) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    static String text(View me, int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    /** The Me tab's view (MeFragment, the third tab). */
    static View me(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(2).getView();
    }

    /** MainActivity with the Me tab opened and its profile loaded. */
    static MainActivity meTab() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.tv_me).performClick();
        waitFor(() -> ((RecyclerView) me(main).findViewById(R.id.list_content)).getAdapter().getItemCount() > 0);
        return main;
    }
}
