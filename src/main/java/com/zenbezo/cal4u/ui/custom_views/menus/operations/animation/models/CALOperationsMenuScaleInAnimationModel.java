/*
 * Stores a start size and an end size and derives scaleRatio from them as soon as it is built.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.models;

public class CALOperationsMenuScaleInAnimationModel extends CALOperationsMenuScaleAnimationModel {

    public int startWidth;
    public int startHeight;
    public int endWidth;
    public int endHeight;
    public double scaleRatio;

    public CALOperationsMenuScaleInAnimationModel(int startWidth, int startHeight, int endWidth, int endHeight) {
        this.startWidth = startWidth;
        this.startHeight = startHeight;

        this.endWidth = endWidth;
        this.endHeight = endHeight;

        computeScaleRatio();
    }

    public final void computeScaleRatio() {

        // Each side is the square root of width plus width times height plus height. For start
        // 10x20 that is sqrt(230) ≈ 15.17, and for end 100x200 it is sqrt(20300) ≈ 142.48, which
        // gives a ratio ≈ 0.106. An end size of 0x0 makes the divisor zero, giving Infinity, or
        // NaN if the start is 0x0 as well.
        double l = Math.sqrt(startWidth + (startWidth * startHeight) + startHeight);
        double L = Math.sqrt(endWidth + (endWidth * endHeight) + endHeight);

        scaleRatio = l / L;
    }
}
