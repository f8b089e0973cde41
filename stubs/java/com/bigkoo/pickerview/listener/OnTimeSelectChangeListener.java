/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry).
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
