/*
 * Turns off RecyclerView item animations. Each animate callback finishes its holders on the spot.
 * The queue and end methods stay empty because nothing is ever pending or running.
 */
package com.zenbezo.cal4u.ui.custom_views.animated_recycler_view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that never animates: every animate call reports its holders finished at once and
 * returns false, so RecyclerView applies changes immediately and recycles the holders.
 */
public class CALAnimatedRecyclerViewItemAnimator extends RecyclerView.ItemAnimator {
    /**
     * The animate methods never queue work, so there is nothing to start here.
     */
    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        dispatchAnimationFinished(oldHolder);
        // When a change reuses one holder for both states, it is finished once instead of being
        // dispatched twice.
        if (oldHolder != newHolder)
            dispatchAnimationFinished(newHolder);
        return false;
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void endAnimations() {

    }

    @Override
    public boolean isRunning() {
        // Stays false because no animation is ever started, so RecyclerView never has to wait on
        // this animator.
        return false;
    }
}
