/*
 * Smooth scroller that brings the target item's top to the list's top at a fixed physical speed.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.recycler_manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CALMonthlyDebitsRecyclerSmoothScroller extends LinearSmoothScroller {

    public CALMonthlyDebitsRecyclerSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    /**
     * Milliseconds per pixel, 300 per inch divided by dpi. For example, 300 / 480 = 0.625, so 1000
     * pixels at 480 dpi take about 625 ms.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float CALCULATED_DPI = 300;
        return CALCULATED_DPI / (float) displayMetrics.densityDpi;
    }
}
