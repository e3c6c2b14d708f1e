/*
 * Extends LinearLayoutManager so that horizontal scrolling can be switched on and off at runtime
 * through a public flag.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CALCardsPagerRecyclerManager extends LinearLayoutManager {

    /*Members*/
    public boolean horizontalScrollEnabled;

    /*constructor*/
    public CALCardsPagerRecyclerManager(Context context, int orientation, boolean reverseLayout) {

        super(context, orientation, reverseLayout);
        horizontalScrollEnabled = true;
    }

    @Override
    public boolean canScrollHorizontally() {
        // RecyclerView checks this before every horizontal drag or fling, so clearing the flag
        // stops swipes; the snap helper reads it too.
        return horizontalScrollEnabled;
    }
}
