/*
 * Gives the adapter's last item a top offset equal to the list's free height, so the item rests on
 * the bottom edge of the list. It adds up the heights of the other attached children and measures
 * the last item if it has not been laid out yet. It then subtracts both from the list's height
 * minus its padding.
 */
package com.wallet.google_pay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pushes the list's last row (the legal terms) down to the bottom of the list when the rows above
 * it leave free space.
 */
class LastItemAttachedToBottomDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only the last adapter item gets an offset, and only while it has a position.
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) return
        var usedHeight = 0
        // Only children currently attached are counted. Rows that have scrolled away add nothing.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child !== view) usedHeight += child.height
        }
        // Before its first layout the item has height 0. Measuring it at the exact list width with
        // unbounded height gives its natural height.
        if (view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val itemHeight = if (view.height > 0) view.height else view.measuredHeight
        // Example: list height 1000 with no padding, other rows 600 and the item 150 leave 250
        // free, so the item is pushed down 250. If the rows add up to 900, free is negative and no
        // offset is set.
        val free = parent.height - parent.paddingTop - parent.paddingBottom - usedHeight - itemHeight
        if (free > 0) outRect.top = free
    }
}
