/*
 * Mirrors the wrapped drawable at draw time by scaling the canvas by -1 on one axis around the
 * centre of its bounds, so the image stays inside those bounds. The wrapped drawable draws as
 * usual.
 */
package com.zenbezo.cal4u.utils.drawable_tool_box;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws the wrapped drawable mirrored: left to right for ORIENTATION_HORIZONTAL (0), top to
 * bottom for ORIENTATION_VERTICAL (1).
 */
public class FlipDrawable extends DrawableWrapper {

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final int orientation;

    public FlipDrawable(Drawable drawable, int orientation) {
        super(drawable);
        this.orientation = orientation;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        // Any orientation other than 1 gets the horizontal flip.
        if (orientation == ORIENTATION_VERTICAL) {
            canvas.scale(1f, -1f, bounds.exactCenterX(), bounds.exactCenterY());
        } else {
            canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY());
        }
        super.draw(canvas);
        // Restoring to the saved count undoes the scale, so later drawing on the same canvas is
        // not mirrored.
        canvas.restoreToCount(saveCount);
    }
}
