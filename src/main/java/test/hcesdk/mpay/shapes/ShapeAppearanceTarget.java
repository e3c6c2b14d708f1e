package test.hcesdk.mpay.shapes;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Interface that supports setting shape appearance. */
public interface ShapeAppearanceTarget {

    /**
     * Sets the given {@link ShapeAppearanceModel} to this target.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
