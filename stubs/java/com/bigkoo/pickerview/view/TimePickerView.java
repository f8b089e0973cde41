/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a year /
 * month / day picker over the platform's DatePickerDialog. show(v) opens it; 确定 reports the
 * picked date to OnTimeSelectListener, 取消 calls the cancel listener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final DatePickerDialog dialog;
    private final FrameLayout container;
    private final OnTimeSelectListener selectListener;
    private final boolean isDialog;
    private View clicked;

    public TimePickerView(Context context, boolean isDialog, OnTimeSelectListener selectListener,
                          final OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        this.isDialog = isDialog;
        this.selectListener = selectListener;
        this.container = new FrameLayout(context);
        Calendar now = Calendar.getInstance();
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                TimePickerView.this.selectListener.onTimeSelect(picked.getTime(), clicked);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (cancelListener != null) {
                    // Passes null here, where the library hands its cancel listener the cancel
                    // button's view.
                    cancelListener.onClick(null);
                }
            }
        });
        if (changeListener != null) {
            dialog.getDatePicker().setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int day) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year, month, day);
                    changeListener.onTimeSelectChanged(c.getTime());
                }
            });
        }
    }

    /** The dialog when built with isDialog(true), else null. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    /** The picker's content frame (layout params set on it are kept). */
    public ViewGroup getDialogContainerLayout() {
        // The frame is never added to the dialog, so layout params set on it change nothing on
        // screen. The library draws its picker inside this container.
        return container;
    }

    public void show(View v) {
        clicked = v;
        dialog.show();
    }
}
