package com.zenbezo.cal4u.ui.custom_views.cards_carousel;

/**
 * Callbacks from a cards carousel view to the screen controlling it
 */
public interface CALCardsCarouselViewContract {

    // Notify that a card is focused
    void onCardFocused(int cardIndex);

    // Notify that the carousel is ready
    void notifyReady();

    // Notify that an animation is playing
    void onAnimationIsPlaying();
}
