package test.hcesdk.mpay.pager;

import test.hcesdk.mpay.carousel.CardsCarouselListener;

/**
 * The cards carousel listener under the name the card details screen uses.
 */
public interface CardsPagerCallback extends CardsCarouselListener {
}
