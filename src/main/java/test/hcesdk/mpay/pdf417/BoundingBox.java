/*
 * Holds an immutable region of a BitMatrix that is given by four corner points, with integer X and
 * Y limits derived from those corners. If one side lacks a corner, the constructor fills that side
 * in at the image's left or right edge, so every instance has all four corners. merge joins the
 * left side of one box to the right side of another. expand returns a new box in which the top or
 * bottom corner of one side has moved, clamped to the image height. No method changes an existing
 * box.
 */
package test.hcesdk.mpay.pdf417;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class BoundingBox {
    public final ResultPoint bottomLeft;
    public final ResultPoint bottomRight;
    public final BitMatrix image;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;
    public final ResultPoint topLeft;
    public final ResultPoint topRight;

    /**
     * At least one complete side is required, and a side counts as missing if either of its
     * corners is null.
     */
    public BoundingBox(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) {
        boolean leftMissing = topLeft == null || bottomLeft == null;
        boolean rightMissing = topRight == null || bottomRight == null;
        // With neither side complete there is no region, so ZXing's NotFoundException is thrown
        // unchecked through sneakyThrow.
        if (leftMissing && rightMissing) {
            throw sneakyThrow(NotFoundException.getNotFoundInstance());
        }
        if (leftMissing) {
            // The missing left side is placed at column 0 at the right side's heights; for
            // example, a topRight of (120, 40) gives a topLeft of (0, 40).
            topLeft = new ResultPoint(0.0f, topRight.getY());
            bottomLeft = new ResultPoint(0.0f, bottomRight.getY());
        } else if (rightMissing) {
            // The missing right side is placed at the last column, width - 1, at the left side's
            // heights; for a width of 200 that gives x = 199.
            topRight = new ResultPoint((float) (image.getWidth() - 1), topLeft.getY());
            bottomRight = new ResultPoint((float) (image.getWidth() - 1), bottomLeft.getY());
        }
        this.image = image;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Each bound takes the outer value of its pair and is truncated to int; for example, left
        // x values of 10.7 and 12.2 give minX = 10.
        this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    /**
     * Copies the references to the same image and corner points, and takes the stored bounds
     * without computing them again.
     */
    public BoundingBox(BoundingBox boundingBox) {
        this.image = boundingBox.image;
        this.topLeft = boundingBox.getTopLeft();
        this.bottomLeft = boundingBox.getBottomLeft();
        this.topRight = boundingBox.getTopRight();
        this.bottomRight = boundingBox.getBottomRight();
        this.minX = boundingBox.getMinX();
        this.maxX = boundingBox.getMaxX();
        this.minY = boundingBox.getMinY();
        this.maxY = boundingBox.getMaxY();
    }

    /**
     * If either argument is null, the other is returned, or null if both are. Otherwise the first
     * box's image and left corners are combined with the second box's right corners, and the
     * constructor recomputes the bounds.
     */
    public static BoundingBox merge(BoundingBox boundingBox, BoundingBox boundingBox2) {
        if (boundingBox == null) {
            return boundingBox2;
        }
        if (boundingBox2 == null) {
            return boundingBox;
        }
        return new BoundingBox(boundingBox.image, boundingBox.topLeft, boundingBox.bottomLeft, boundingBox2.topRight, boundingBox2.bottomRight);
    }

    /**
     * Only the corners on the chosen side move: rowsAbove raises the top corner and rowsBelow
     * lowers the bottom corner. A count of zero or less leaves that corner unchanged.
     */
    public BoundingBox expand(int rowsAbove, int rowsBelow, boolean leftSide) {
        ResultPoint resultPoint;
        ResultPoint newTopLeft = this.topLeft;
        ResultPoint newBottomLeft = this.bottomLeft;
        ResultPoint newTopRight = this.topRight;
        ResultPoint newBottomRight = this.bottomRight;
        if (rowsAbove > 0) {
            ResultPoint top = leftSide ? this.topLeft : this.topRight;
            // Y is truncated to int before the subtraction and clamped at row 0; for example, a
            // top y of 3.8 with rowsAbove = 5 gives -2, which becomes 0.
            int y = ((int) top.getY()) - rowsAbove;
            if (y < 0) {
                y = 0;
            }
            resultPoint = new ResultPoint(top.getX(), (float) y);
            if (leftSide) {
                newTopLeft = resultPoint;
            } else {
                newTopRight = resultPoint;
            }
        }
        if (rowsBelow > 0) {
            ResultPoint bottom = leftSide ? this.bottomLeft : this.bottomRight;
            int y = ((int) bottom.getY()) + rowsBelow;
            // The result is clamped to the last row; for example, a height of 100, a bottom y of
            // 97 and rowsBelow = 5 give 102, which becomes 99.
            if (y >= this.image.getHeight()) {
                y = this.image.getHeight() - 1;
            }
            resultPoint = new ResultPoint(bottom.getX(), (float) y);
            if (leftSide) {
                newBottomLeft = resultPoint;
            } else {
                newBottomRight = resultPoint;
            }
        }
        // The new box computes its min and max again from the moved corners, and the other side
        // keeps its original points.
        return new BoundingBox(this.image, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
    }

    public ResultPoint getBottomLeft() {
        return this.bottomLeft;
    }

    public ResultPoint getBottomRight() {
        return this.bottomRight;
    }

    public int getMaxX() {
        return this.maxX;
    }

    public int getMaxY() {
        return this.maxY;
    }

    public int getMinX() {
        return this.minX;
    }

    public int getMinY() {
        return this.minY;
    }

    public ResultPoint getTopLeft() {
        return this.topLeft;
    }

    public ResultPoint getTopRight() {
        return this.topRight;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...). Because
        // the cast is unchecked and erased, the original Throwable propagates unchanged and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
