package com.callalia.yuandiyoupin.home;

import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.cargoout.CargoListBean;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The home tab (HomeFragment) in an activity, as the tests drive it. */
public class HomeScreen {

    public FragmentActivity host;
    public RecyclerView list;

    /** The home tab in an activity, location allowed. */
    public void open() throws Exception {
        BaseAppTest.grantLocation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        list = host.findViewById(R.id.list_content);
    }

    /** Feeds GPS fixes near People's Square, Shanghai, until the list has loaded. */
    public void locate() throws Exception {
        BaseAppTest.locate(() -> names().size() >= 10);
    }

    void search(String name) {
        EditText et = host.findViewById(R.id.et_name);
        et.requestFocus();
        shadowOf(host).setCurrentFocus(et);        // Robolectric's activity does not track focus
        et.setText(name);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @SuppressWarnings("unchecked")
    List<String> names() {
        List<String> names = new ArrayList<>();
        for (CargoListBean.ListBean row : ((BaseQuickAdapter<CargoListBean.ListBean, ?>) list.getAdapter()).getData()) {
            names.add(row.getName());
        }
        return names;
    }
}
