package com.ralrevik.carouselanimation.main;

import android.view.View;

/**
 * Fills the carousel's card views and hears when another card comes to the front.
 */
public interface CarouselAnimationViewContract {
    /**
     * Binds the card at a position to a view; the view is a recycled card view, or null for a new one.
     */
    View bindView(int position, View viewToBeFilled);

    /**
     * Called after a slide ends, with the new front card's position already wrapped into range.
     */
    void onFirstViewChangedPosition(int position);
}
