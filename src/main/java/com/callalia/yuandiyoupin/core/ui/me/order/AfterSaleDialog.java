/*
 * Shows an AlertDialog that lists after-sale type names and reports the tapped entry's id and name
 * through CallBack. show builds the name array from the list that is set when it is called. The
 * click handler reads the list field again at tap time, so the list should not be replaced while
 * the dialog is open.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择售后类型（列表来自 subOrderDetail 的 refund_type）
 */
public class AfterSaleDialog {

    private final Activity activity;
    private List<SubOrderDBean.RefundTypeBean> list = new ArrayList<>();
    private CallBack callBack;

    public AfterSaleDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCnList(List<SubOrderDBean.RefundTypeBean> list) {
        // A null list becomes an empty one, so show still works and opens a dialog with only its
        // title.
        this.list = list == null ? new ArrayList<SubOrderDBean.RefundTypeBean>() : list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(activity).setTitle("售后类型").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    // `which` is the row index, and it matches the list order because the names
                    // were built from this list in the same order.
                    callBack.onSel(list.get(which).getId(), list.get(which).getName());
                }
            }
        }).show();
    }

    public interface CallBack {
        void onSel(String catId, String name);
    }
}
