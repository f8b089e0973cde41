/*
 * A chained builder for a confirm dialog that can't be dismissed with back or an outside tap. The
 * setters store the message and two optional callbacks. Each show() call builds and displays a new
 * AlertDialog.
 */
package com.callalia.customeview.zqdialog.alterview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * 确认框：一段提示文字，确定 / 取消两个按钮
 */
public class ZQAlertView {

    private final Context context;
    private String text;
    private OnOkListener okListener;
    private OnCancelBtnListener cancelListener;

    public ZQAlertView(Context context) {
        this.context = context;
    }

    public ZQAlertView setText(String text) {
        this.text = text;
        return this;
    }

    public ZQAlertView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public ZQAlertView setCancelBtnListener(OnCancelBtnListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public void show() {
        // The click handlers read the listener fields at click time. A listener set after show()
        // therefore still applies to a dialog that is already open.
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener, the button only closes the dialog, because AlertDialog
                        // dismisses after a button's onClick returns.
                        if (okListener != null) {
                            okListener.onOk();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cancel button is the only way to close without confirming, because
                        // setCancelable(false) blocks back and outside taps.
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                })
                .show();
    }
}
