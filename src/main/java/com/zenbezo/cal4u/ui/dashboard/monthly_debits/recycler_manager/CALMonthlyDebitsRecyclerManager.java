/*
 * Vertical list layout manager whose smooth scrolls choose between two scrollers by a flag: the
 * immediate one when the flag is on, and the slower one otherwise.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.recycler_manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CALMonthlyDebitsRecyclerManager extends LinearLayoutManager {

    /**
     * Read on each smoothScrollToPosition call, so a change affects the next scroll, not one
     * already running.
     */
    public boolean immediateScrollingEnabled = false;

    public CALMonthlyDebitsRecyclerManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      if (immediateScrollingEnabled) {
          CALMonthlyDebitsRecyclerImmediateSmoothScroller smoothScroller = new CALMonthlyDebitsRecyclerImmediateSmoothScroller(recyclerView.getContext());
          smoothScroller.setTargetPosition(position);
          startSmoothScroll(smoothScroller);
      } else {
          CALMonthlyDebitsRecyclerSmoothScroller smoothScroller = new CALMonthlyDebitsRecyclerSmoothScroller(recyclerView.getContext());
          smoothScroller.setTargetPosition(position);
          startSmoothScroll(smoothScroller);
      }
    }

    public void disableImmediateScrolling() {
        this.immediateScrollingEnabled = false;
    }

    public void enableImmediateScrolling() {
        this.immediateScrollingEnabled = true;
    }

}
