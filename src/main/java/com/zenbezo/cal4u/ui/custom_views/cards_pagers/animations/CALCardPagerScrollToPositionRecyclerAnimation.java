/*
 * Scrolls a RecyclerView horizontally by stopScrollPosition minus startScrollPosition over the
 * animation, moving a share of that distance on each frame.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.animations;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

public class CALCardPagerScrollToPositionRecyclerAnimation extends Animation {

    private final int animationDistance;
    private int distanceSoFar = 0;
    private RecyclerView recyclerView;

    public CALCardPagerScrollToPositionRecyclerAnimation(RecyclerView recyclerView, int startScrollPosition, int stopScrollPosition) {
        super();
        this.recyclerView = recyclerView;
        this.animationDistance = stopScrollPosition - startScrollPosition;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Each frame scrolls the part still left, scaled by interpolated time and cut down by the
        // int cast. With a distance of 100, a frame at 0.5 scrolls 50 and a frame at 1.0 scrolls
        // the remaining 50.
        int scrollBy = (int) ((animationDistance - distanceSoFar) * interpolatedTime);
        recyclerView.scrollBy(scrollBy, 0);
        distanceSoFar += scrollBy;
    }
}
