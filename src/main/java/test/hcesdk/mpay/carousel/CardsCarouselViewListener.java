package test.hcesdk.mpay.carousel;

/**
 * The cards carousel listener under the name this screen uses.
 */
public interface CardsCarouselViewListener extends CardsCarouselListener {
}
