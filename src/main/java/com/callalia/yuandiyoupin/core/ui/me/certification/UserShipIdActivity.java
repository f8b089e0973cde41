/*
 * Shows the identity-certification menu with two entries and opens the matching certification form
 * for the entry the user taps.
 */
package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 我的 ---》 认证
 */
public class UserShipIdActivity extends BaseActivity {


    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_time)
    TextView tvGoodsTime;
    @BindView(R.id.tv_ship_type)
    TextView tvShipType;
    @BindView(R.id.tv_ship_time)
    TextView tvShipTime;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_ship_id);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        setTitle("身份认证");

    }

    @OnClick({R.id.ll_good, R.id.ll_ship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_good:
                toActivity(GoodsCertificationActivity.class);
                break;
            case R.id.ll_ship:
                toActivity(ShipCertificationActivity.class);
                break;
        }
    }
}
