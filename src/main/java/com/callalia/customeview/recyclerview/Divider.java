/*
 * Reserves width pixels to the right of and height pixels below every list item, and paints those
 * gaps in one color. Instances come only from Builder, whose unset values stay 0: a 0 size draws
 * no band on that side, and color 0 is fully transparent.
 */
package com.callalia.customeview.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每项下方 height、右侧 width（像素）的一条 color 色带
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final int height;
    private final int width;
    /**
     * One Paint is shared by every rectangle. Its color is set once in the constructor and never
     * changes.
     */
    private final Paint paint = new Paint();

    private Divider(Builder builder) {
        height = builder.height;
        width = builder.width;
        paint.setColor(builder.color);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets whatever its position, so the last item also gets a
        // bottom gap.
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (height > 0) {
                // The bottom band reaches getRight() + width, so it also fills the corner under
                // the right band. Example: a child spanning x 0..100 with width 4 and height 2
                // gets a band from x 0 to 104 and from y bottom to bottom + 2.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
            }
            if (width > 0) {
                // The right band covers only the child's own height, because the bottom band
                // already covers the corner below it.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private int height;
        private int width;
        private int color;

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
