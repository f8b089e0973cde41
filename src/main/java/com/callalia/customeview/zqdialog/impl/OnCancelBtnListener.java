/*
 * Callback that ZQAlertView runs when its cancel button is tapped.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnCancelBtnListener {
    void onCancel();
}
