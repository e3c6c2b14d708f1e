/*
 * Collects a shape, fill color and four corner radii through chained setters, each returning the
 * builder, and reads them only when build is called. Setters may come in any order or be repeated,
 * and the last value wins. Each build makes a new drawable, so one builder can produce several.
 */
package com.zenbezo.cal4u.utils.drawable_tool_box;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a filled shape drawable, with each corner's radius (in pixels) set on its own.
 */
public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    /**
     * Left unset, the color is 0, which Android reads as fully transparent.
     */
    private int solidColor;
    /**
     * Radii left unset stay 0, which gives a square corner.
     */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        topLeftRadius = radius;
        return this;
    }

    public DrawableBuilder topRightRadius(int radius) {
        topRightRadius = radius;
        return this;
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        bottomRightRadius = radius;
        return this;
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        return this;
    }

    /**
     * Example: topLeftRadius(16) alone gives the radii {16,16,0,0,0,0,0,0}, so only the top-left
     * corner is rounded.
     */
    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        // Each corner takes an x and a y radius, clockwise from the top left.
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
        return drawable;
    }
}
