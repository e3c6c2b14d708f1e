/*
 * Layout manager for the transactions-details list that can lock vertical scrolling and sends each
 * smooth scroll through the custom smooth scroller, handing it the current immediate flag so that
 * scroll runs fast or at normal pace.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CALCardTransactionsDetailsContentRecyclerManager extends LinearLayoutManager {

    public boolean verticalScrollAllowed = true;
    public boolean immediateScrollCompilation = false;

    public CALCardTransactionsDetailsContentRecyclerManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The flag is read once here, so changing it later does not affect a scroll that has
        // already started.
        CALCardTransactionsDetailsContentRecyclerSmoothScroller smoothScroller = new CALCardTransactionsDetailsContentRecyclerSmoothScroller(recyclerView.getContext(), immediateScrollCompilation);
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean canScrollVertically() {
        // When false, RecyclerView ignores vertical touch drags on this list.
        return verticalScrollAllowed;
    }

    public void disableImmediateScrollCompilation() {
        this.immediateScrollCompilation = false;
    }

    public void setImmediateScrollCompilation() {
        this.immediateScrollCompilation = true;
    }
}
