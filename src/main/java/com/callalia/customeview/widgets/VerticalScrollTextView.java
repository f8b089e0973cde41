/*
 * A single-line text view that cycles through a list. It shows String.valueOf of one item at a
 * time and moves to the next every 3000 ms through a Runnable that posts itself again. Call
 * setDataSource first, which copies the list and shows item 0, and then startPlay, which starts
 * the cycle. A click reports the current item and its index. Detaching from the window cancels the
 * cycle, and it restarts only when startPlay is called again.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的资讯条：轮流显示数据源中每一项（toString），每 3 秒换一条；点击回调当前项
 */
public class VerticalScrollTextView<T> extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private final List<T> data = new ArrayList<>();
    private int current;
    private OnItemClickListener<T> listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!data.isEmpty()) {
                // The index wraps around. With 3 items, current 2 becomes (2 + 1) % 3 = 0.
                current = (current + 1) % data.size();
                setText(String.valueOf(data.get(current)));
                // Posting itself again keeps the cycle going until removeCallbacks(next) is
                // called.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check stops an empty list from being indexed.
                if (listener != null && current < data.size()) {
                    listener.onClick(data.get(current), current);
                }
            }
        });
    }

    public void setDataSource(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        current = 0;
        setText(data.isEmpty() ? "" : String.valueOf(data.get(0)));
    }

    public void startPlay() {
        // Removing any pending run first means repeated calls never stack two cycles.
        removeCallbacks(next);
        // With one item or none there is nothing to rotate, so nothing is scheduled.
        if (data.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener<T> {
        void onClick(T item, int position);
    }
}
