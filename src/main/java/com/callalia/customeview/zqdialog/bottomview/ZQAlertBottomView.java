/*
 * A list dialog shown at the bottom of the screen. It has a title, one row per item and a close
 * button. The setters return nothing, so they are called one by one before show(). show() turns
 * each item into a string, builds the dialog, moves its window to the bottom gravity and displays
 * it.
 */
package com.callalia.customeview.zqdialog.bottomview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.callalia.customeview.zqdialog.impl.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项框：标题、一列选项（点一项回调并关闭）、底部一个关闭按钮
 */
public class ZQAlertBottomView<T> {

    private final Context context;
    private String title;
    private String bottomText;
    /**
     * It starts empty. It must not be set to null, because show() reads its size.
     */
    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> itemClickListener;

    public ZQAlertBottomView(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setItemsText(List<T> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void show() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // String.valueOf shows a null item as the text "null" instead of throwing.
            texts[i] = String.valueOf(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (itemClickListener != null) {
                            // which is the row index, and it matches the list index because texts
                            // was filled in list order. The list is read at click time, so
                            // replacing it after show() changes which item is reported.
                            itemClickListener.onItemClick(items.get(which), which);
                        }
                    }
                })
                .setNegativeButton(bottomText, null)
                .create();
        // The gravity is set after create() and before show(), so the dialog first appears at the
        // bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
