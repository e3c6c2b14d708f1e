/*
 * Loads the divider image once in the constructor. After the items are drawn, it paints the image
 * over the list at the bottom margin edge of each attached child except the last, without
 * reserving any space for it.
 */
package com.zenbezo.cal4u.ui.kids.lobby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

/**
 * Draws the divider image under every item of a vertical list but the last one.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public CustomDividerItemDecoration(Context context) {
        // May return null, in which case onDrawOver draws nothing.
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = Math.max(1, divider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A child with bottom 200 and bottomMargin 8 gets the divider from 208 to 208 plus
            // height.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}
