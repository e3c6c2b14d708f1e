package test.hcesdk.mpay.carousel;

/**
 * Events of a cards carousel: the focused card changed, an animation is running, the carousel is
 * laid out and ready.
 */
public interface CardsCarouselListener {
    /**
     * position is the focused card's index in the carousel's list.
     */
    void onCardFocused(int position);

    void onAnimationIsPlaying();

    void notifyReady();
}
