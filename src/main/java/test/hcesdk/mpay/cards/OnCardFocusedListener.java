package test.hcesdk.mpay.cards;

/**
 * Told which card of a header carousel got the focus.
 */
public interface OnCardFocusedListener {
    /**
     * position is the index of the focused card in the carousel.
     */
    void onCardFocused(int position);
}
