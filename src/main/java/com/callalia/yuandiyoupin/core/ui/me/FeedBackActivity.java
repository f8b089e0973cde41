/*
 * Shows the shared titled layout with the title 反馈中心; the content view is set before the title.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 反馈中心：完整版程序中的页面，此部分只有标题
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        setTitle("反馈中心");
    }
}
