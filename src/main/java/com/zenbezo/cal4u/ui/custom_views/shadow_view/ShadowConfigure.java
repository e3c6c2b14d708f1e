/*
 * Holds the settings for one shadow draw and reuses instances through a fixed pool of eight.
 * obtain() pops the last pooled instance or makes a new one. recycle() zeroes every field and
 * pushes the instance back if the pool has room. Each fluent setter returns this, so settings can
 * be chained after obtain().
 */
package com.zenbezo.cal4u.ui.custom_views.shadow_view;

/**
 * Settings of one shadow draw: colour, blur radius, offsets and the four corner radii. Instances
 * come from a small pool through obtain() and go back to it with recycle().
 */
public class ShadowConfigure {
    private static final int POOL_SIZE = 8;
    private static final ShadowConfigure[] POOL = new ShadowConfigure[POOL_SIZE];
    /**
     * Number of instances held in POOL; the slots from poolCount upward are null.
     */
    private static int poolCount;

    public int color;
    public float radius;
    public int xOffset;
    public int yOffset;
    public int leftTopCorner;
    public int rightTopCorner;
    public int leftBottomCorner;
    public int rightBottomCorner;

    private ShadowConfigure() {
    }

    public static ShadowConfigure obtain() {
        synchronized (POOL) {
            if (poolCount > 0) {
                ShadowConfigure configure = POOL[--poolCount];
                // Clears the slot so the pool holds no reference to an instance that is now in
                // use.
                POOL[poolCount] = null;
                return configure;
            }
        }
        return new ShadowConfigure();
    }

    /**
     * After this call obtain() may hand the instance out again, so the caller must drop its
     * reference. When the pool already holds eight, the instance is left to the garbage collector.
     */
    public void recycle() {
        color = 0;
        radius = 0f;
        xOffset = 0;
        yOffset = 0;
        leftTopCorner = 0;
        rightTopCorner = 0;
        leftBottomCorner = 0;
        rightBottomCorner = 0;
        synchronized (POOL) {
            if (poolCount < POOL_SIZE) {
                POOL[poolCount++] = this;
            }
        }
    }

    public ShadowConfigure color(int color) {
        this.color = color;
        return this;
    }

    public ShadowConfigure radius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShadowConfigure xOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public ShadowConfigure yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public ShadowConfigure leftTopCorner(int radius) {
        this.leftTopCorner = radius;
        return this;
    }

    public ShadowConfigure rightTopCorner(int radius) {
        this.rightTopCorner = radius;
        return this;
    }

    public ShadowConfigure leftBottomCorner(int radius) {
        this.leftBottomCorner = radius;
        return this;
    }

    public ShadowConfigure rightBottomCorner(int radius) {
        this.rightBottomCorner = radius;
        return this;
    }
}
