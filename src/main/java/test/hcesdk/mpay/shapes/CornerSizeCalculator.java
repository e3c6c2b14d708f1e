package test.hcesdk.mpay.shapes;

import android.graphics.RectF;

/** A callback interface to calculate the corner size of a component. */
public interface CornerSizeCalculator {
    /**
     * Calculates the corner size for the given bounds.
     *
     * @param bounds the bounds of the shape.
     * @return the corner size.
     */
    float getCornerSize(RectF bounds);
}
