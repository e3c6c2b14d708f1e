/*
 * A LinearLayoutManager whose smoothScrollToPosition uses
 * CALScrollSelectionViewRecyclerSmoothScroller. Every smooth scroll of the carousel's RecyclerView
 * therefore centres the target item and moves at that scroller's speed.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CALScrollSelectionViewLayoutManager extends LinearLayoutManager {

    public CALScrollSelectionViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CALScrollSelectionViewRecyclerSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
