/*
 * Callback that the dialogs run when their confirm button is tapped.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnOkListener {
    void onOk();
}
