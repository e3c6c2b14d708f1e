/*
 * Turns any fling into a move of exactly one card from the currently centered card, instead of
 * following the fling's distance.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CALCardsPagerRecyclerSnapHelper extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        View centerView = findSnapView(layoutManager);

        if (centerView == null){
            return  RecyclerView.NO_POSITION;
        }

        int position = layoutManager.getPosition(centerView);
        int targetPosition = position;

        // When horizontal scrolling is off, the centered card is kept.
        if(layoutManager.canScrollHorizontally()) {
            // A positive velocityX steps back one position and stops at 0. Zero or negative
            // velocity steps forward one, e.g. centered 3 gives 4.
            if(velocityX > 0) {
                if(position > 0)
                    targetPosition = position -1;
                else
                    targetPosition = position;
            } else {
                targetPosition = position + 1;
            }
        }

        return targetPosition;
    }


}
