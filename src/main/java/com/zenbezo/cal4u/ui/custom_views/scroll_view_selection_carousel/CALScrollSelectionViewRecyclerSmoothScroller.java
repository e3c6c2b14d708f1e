/*
 * A LinearSmoothScroller that centres the target view in the RecyclerView instead of aligning it
 * to an edge.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CALScrollSelectionViewRecyclerSmoothScroller extends LinearSmoothScroller {

    public CALScrollSelectionViewRecyclerSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Returns the box centre minus the view centre and ignores snapPreference; for example, a
        // box of 0 to 1000 and a view of 100 to 300 give 500 - 200 = 300.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    // High value is slow, low value is fast.
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi, this gives 50 / 400 = 0.125 ms per pixel.
        return 50f / displayMetrics.densityDpi;
    }
}
