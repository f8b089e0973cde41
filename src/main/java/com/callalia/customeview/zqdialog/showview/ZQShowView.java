/*
 * A chained builder for a message dialog with a single confirm button. Each show() call builds a
 * new AlertDialog, and the confirm callback is optional.
 */
package com.callalia.customeview.zqdialog.showview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * 提示框：一段文字，只有一个确定按钮
 */
public class ZQShowView {

    private final Context context;
    private String text;
    private OnOkListener okListener;

    public ZQShowView(Context context) {
        this.context = context;
    }

    public ZQShowView setText(String text) {
        this.text = text;
        return this;
    }

    public ZQShowView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is read at click time, so a listener set after show() still
                        // takes effect.
                        if (okListener != null) {
                            okListener.onOk();
                        }
                    }
                })
                .show();
    }
}
