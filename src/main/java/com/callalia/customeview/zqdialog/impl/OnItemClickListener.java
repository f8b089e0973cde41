/*
 * Callback that receives a picked list item and its index.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnItemClickListener<T> {
    void onItemClick(T text, int position);
}
