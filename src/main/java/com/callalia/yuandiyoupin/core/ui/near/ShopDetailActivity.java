/*
 * Opens a screen with the shared titled layout and uses the shop name passed to start as its
 * title. start also puts the shop id in the intent under "id".
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 店铺详情：完整版程序中的页面，此部分只有标题（店铺名）
 */
public class ShopDetailActivity extends BaseActivity {

    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        setTitle(getIntent().getStringExtra("title"));
    }
}
