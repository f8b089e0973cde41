/*
 * Opens a screen with the shared titled layout and a fixed goods-detail title. start puts the
 * goods id in the intent under "id".
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 商品详情：完整版程序中的页面，此部分只有标题
 */
public class GoodsInfoActivity extends BaseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        setTitle("商品详情");
    }
}
