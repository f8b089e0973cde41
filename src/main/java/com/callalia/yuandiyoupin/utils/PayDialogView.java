package com.callalia.yuandiyoupin.utils;

import android.content.Context;

import com.callalia.customeview.zqdialog.showview.ZQShowView;

/**
 * 支付结果提示框：一段文字和一个确定按钮
 */
public class PayDialogView extends ZQShowView {

    public PayDialogView(Context context) {
        super(context);
    }
}
