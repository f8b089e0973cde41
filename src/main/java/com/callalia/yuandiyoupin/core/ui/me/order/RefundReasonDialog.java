/*
 * Shows an AlertDialog of reason strings and passes the tapped string to CallBack. show turns the
 * list into an array when it is called, and a tap indexes the same list again, so the two must
 * stay in the same order while the dialog is open.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退货原因（列表来自 subOrderDetail 的 reason）
 */
public class RefundReasonDialog {

    private final Activity activity;
    private List<String> list = new ArrayList<>();
    private CallBack callBack;

    public RefundReasonDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCnList(List<String> list) {
        // A null list becomes an empty one, which gives a dialog with a title and no rows.
        this.list = list == null ? new ArrayList<String>() : list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("退货原因").setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onSel(list.get(which));
                }
            }
        }).show();
    }

    public interface CallBack {
        void onSel(String str);
    }
}
