/*
 * Reserves a gap under every card except the last in getItemOffsets and paints the divider into
 * that gap in onDraw, beneath the item views. Both use the same dividerSize, so the drawing lands
 * inside the space the layout left.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps dividerSize pixels between the digital pages cards and draws the divider drawable in the
 * middle of each gap. No gap follows the last card.
 */
public class DigitalPagesCardsDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Pixels as a float; both methods truncate it to int.
     */
    private final float dividerSize;

    public DigitalPagesCardsDivider(Drawable divider, float dividerSize) {
        this.divider = divider;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION covers views that are being removed; with 5 cards, positions 0 to 3 get the
        // gap.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = (int) dividerSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // At least 1, so a drawable with no intrinsic height still draws a line.
        int height = Math.max(1, divider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Centers the drawable in the gap: dividerSize 24 and height 2 give top = child bottom
            // + 11.
            int top = child.getBottom() + (int) (dividerSize - height) / 2;
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}
