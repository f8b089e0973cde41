/*
 * Shows one order list per status in a tabbed pager that can be swiped. start puts identity, type
 * and name into the Intent, and onCreate reads them back and uses name as the title. It then
 * builds five YhgOrderListFragment pages that all share the same identity and type and differ only
 * in the status code passed first.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.me.yhgorder.YhgOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class YHGOrderListActivity extends BaseActivity {
    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String identity;
    private String type;
    private String name;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int currentItem = 0;

    /**
     * Callers open the screen through this method so that the three extra keys match the ones
     * onCreate reads.
     */
    public static void start(Context context, String identity, String type, String name) {
        Intent starter = new Intent(context, YHGOrderListActivity.class);
        starter.putExtra("identity", identity);
        starter.putExtra("type", type);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhg_order_list);
        ButterKnife.bind(this);
        identity = getIntent().getStringExtra("identity");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        setTitle(name);
        initData();
    }

    private void initData() {
        // The first argument is a status code: -1 for the whole list, then 0 to 3. The titles
        // below follow the same order (all, in transit, completed, cancelled, rejected), so a new
        // tab needs an entry in both lists at the same position.
        fragmentList.add(YhgOrderListFragment.newInstance(-1, identity, type));
        fragmentList.add(YhgOrderListFragment.newInstance(0, identity, type));
        fragmentList.add(YhgOrderListFragment.newInstance(1, identity, type));
        fragmentList.add(YhgOrderListFragment.newInstance(2, identity, type));
        fragmentList.add(YhgOrderListFragment.newInstance(3, identity, type));

        titles.add("全部");
        titles.add("运输中");
        titles.add("已完成");
        titles.add("已取消");
        titles.add("已拒绝");
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 8 is more than the five pages, so each page stays alive once created and
        // switching tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // currentItem is 0, so the first tab opens without a scroll animation.
        viewPager.setCurrentItem(currentItem, false);

    }
}
