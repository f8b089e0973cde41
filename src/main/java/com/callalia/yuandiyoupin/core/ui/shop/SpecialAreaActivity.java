/*
 * Opens a screen with the shared titled layout and uses the area name passed to start as its
 * title. start also puts the area id in the intent under "id".
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 专区（分类）：完整版程序中的页面，此部分只有标题（专区名）
 */
public class SpecialAreaActivity extends BaseActivity {

    public static void start(Context context, String id, String name) {
        Intent intent = new Intent(context, SpecialAreaActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        setTitle(getIntent().getStringExtra("name"));
    }
}
