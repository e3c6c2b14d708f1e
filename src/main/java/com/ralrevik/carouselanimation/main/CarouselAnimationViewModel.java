package com.ralrevik.carouselanimation.main;

import com.ralrevik.carouselanimation.models.CarouselAnimationNewValuesResult;

/**
 * How many cards the carousel stacks and how many there are; each card behind the front one is
 * smaller by a step and shows a strip below the card in front of it.
 */
public class CarouselAnimationViewModel {
    private static final float SCALE_STEP = 0.08f;

    public final int visibleCount;
    public final int itemCount;

    public CarouselAnimationViewModel(int visibleCount, int itemCount) {
        this.visibleCount = visibleCount;
        this.itemCount = itemCount;
    }

    public int getStackedCount() {
        // Never stacks more cards than there are items.
        return Math.min(visibleCount, itemCount);
    }

    /**
     * Size of the card at a depth of the stack (0 is the front card).
     */
    public CarouselAnimationNewValuesResult sizeAtDepth(int depth, int width, int height) {
        // Depth 1 gives 0.92 and depth 2 gives 0.84 of the front card's size.
        float scale = 1f - depth * SCALE_STEP;
        return new CarouselAnimationNewValuesResult(Math.round(width * scale), Math.round(height * scale));
    }

    public int wrap(int position) {
        // Java's % keeps the sign, so itemCount is added before the second %: with 5 items, -1
        // gives 4 and 6 gives 1. Throws ArithmeticException when itemCount is 0.
        return ((position % itemCount) + itemCount) % itemCount;
    }
}
