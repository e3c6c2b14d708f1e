/*
 * Smooth scroller that aligns the target item with the top of the list and takes its speed from
 * the instant flag.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CALCardTransactionsDetailsContentRecyclerSmoothScroller extends LinearSmoothScroller {

    public boolean instant;

    public CALCardTransactionsDetailsContentRecyclerSmoothScroller(Context context, boolean instant) {
        super(context);
        this.instant = instant;
    }
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: at 480 dpi, 40 gives about 0.083 ms per pixel and 1 gives about 0.002 ms, so
        // instant scrolls run about forty times faster.
        float MILLISECONDS_PER_INCH = instant ? 1 : 40;
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
