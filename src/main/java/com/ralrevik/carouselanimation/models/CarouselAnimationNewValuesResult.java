/*
 * Immutable pair of a new width and height, both set in the constructor and readable through the
 * public fields or the getters.
 */
package com.ralrevik.carouselanimation.models;

public final class CarouselAnimationNewValuesResult {
    public final int newWidth;
    public final int newHeight;

    public CarouselAnimationNewValuesResult(int newWidth, int newHeight) {
        this.newWidth = newWidth;
        this.newHeight = newHeight;
    }

    public final int getNewWidth() {
        return newWidth;
    }

    public final int getNewHeight() {
        return newHeight;
    }
}
