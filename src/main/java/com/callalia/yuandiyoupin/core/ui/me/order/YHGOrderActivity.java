/*
 * A menu of trade-order categories. Each entry opens YHGOrderListActivity with an identity code, a
 * type code and a title. The caller's user_status decides which one of the two cargo entries is
 * hidden. The buy-ship and sell-ship entries are not hidden here.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 交易订单：船主/货主的货物订单，买入/卖出的船舶订单
 * identity "0" 买方一侧，"1" 卖方一侧；type "0" 货物，"2" 船舶
 */
public class YHGOrderActivity extends BaseActivity {

    @BindView(R.id.ll_chaunzhu)
    LinearLayout llChaunzhu;
    @BindView(R.id.ll_huozhu)
    LinearLayout llHuozhu;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_sell)
    LinearLayout llSell;

    public static void start(Context context, String userStatus) {
        Intent starter = new Intent(context, YHGOrderActivity.class);
        starter.putExtra("user_status", userStatus);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhg_order);
        ButterKnife.bind(this);
        setTitle("交易订单");
        // 船主（user_status "2"）看船主订单，其余看货主订单，与“我的”菜单的分法一致
        if ("2".equals(getIntent().getStringExtra("user_status"))) {
            llHuozhu.setVisibility(View.GONE);
        } else {
            llChaunzhu.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_chaunzhu, R.id.ll_huozhu, R.id.ll_buy, R.id.ll_sell})
    public void onViewClicked(View view) {
        // The (identity, type) pairs are: shipowner 0/0, cargo owner 1/0, buy ship 0/2, sell ship
        // 1/2. The third argument becomes the list screen's title.
        switch (view.getId()) {
            case R.id.ll_chaunzhu://船主：接的货
                YHGOrderListActivity.start(mContext, "0", "0", "船主订单");
                break;
            case R.id.ll_huozhu://货主：被接的货
                YHGOrderListActivity.start(mContext, "1", "0", "货主订单");
                break;
            case R.id.ll_buy:
                YHGOrderListActivity.start(mContext, "0", "2", "买船订单");
                break;
            case R.id.ll_sell:
                YHGOrderListActivity.start(mContext, "1", "2", "卖船订单");
                break;
        }
    }
}
