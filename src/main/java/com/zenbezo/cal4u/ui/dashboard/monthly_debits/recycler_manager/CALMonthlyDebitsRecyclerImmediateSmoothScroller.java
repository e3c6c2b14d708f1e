/*
 * Smooth scroller that aligns the target item's top with the list's top and moves almost
 * instantly; the layout manager uses it when immediate scrolling is on.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.recycler_manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CALMonthlyDebitsRecyclerImmediateSmoothScroller extends LinearSmoothScroller {

    public CALMonthlyDebitsRecyclerImmediateSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    /**
     * Milliseconds per pixel. At 480 dpi this is about 0.002, so 1000 pixels take about 2 ms.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 1f / (float) displayMetrics.densityDpi;
    }
}
