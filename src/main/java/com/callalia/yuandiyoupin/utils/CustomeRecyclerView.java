/*
 * RecyclerView that lays out all its items at full height and does not scroll on its own, so it
 * can sit inside another scrolling container.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在列表头部的 RecyclerView：不自己滚动，按内容全部展开
 */
public class CustomeRecyclerView extends RecyclerView {

    public CustomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, scroll gestures pass to the parent container.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 (536870911) is the largest size a MeasureSpec can hold. AT_MOST
        // with it lets the height grow to fit every item, ignoring the parent's height limit.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
