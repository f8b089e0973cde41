/*
 * Reuses the ShipCertificationActivity form for a variant that needs only the three ID-card
 * photos. onCreate retitles the page and hides the ship-photo group. onViewClicked takes over only
 * the submit button. add() puts the inherited photo fields into a request map and passes it to the
 * inherited userCheck.
 */
package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 货主认证：船家认证的同一张表单、同样的选图与上传，只要身份证三张照片（船舶三张隐藏）；
 * user_check 的 type 为 "1"
 */
public class GoodsCertificationActivity extends ShipCertificationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("货主注册");
        findViewById(R.id.ll_ship_imgs).setVisibility(View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        // Any click other than submit goes to the parent handler unchanged.
        if (view.getId() != R.id.tv_submit) {
            super.onViewClicked(view);
            return;
        }
        // The checks run front, back, then hand-held photo. Each stops at the first value that
        // TextUtils.isEmpty treats as empty, null or "", and shows that photo's toast. add() runs
        // only when all three are set.
        if (TextUtils.isEmpty(idJustImg)) {
            ToastUtils.showShortSafe("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idBackImg)) {
            ToastUtils.showShortSafe("请上传身份证反面");
            return;
        }
        if (TextUtils.isEmpty(idHoldImg)) {
            ToastUtils.showShortSafe("请上传身份证手持照 ");
            return;
        }
        add();
    }

    private void add() {
        // Holds exactly four entries: the fixed type "1" and the three photo values checked above.
        Map<String, String> parma = new HashMap<>(4);
        parma.put("type", "1");
        parma.put("id_just_img", idJustImg);
        parma.put("id_back_img", idBackImg);
        parma.put("id_hold_img", idHoldImg);
        userCheck(parma);
    }
}
