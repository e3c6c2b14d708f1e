package com.zenbezo.cal4u.utils.picasso_transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image: all four, or only the top two.
 * radius and margin are in pixels; the margin is left transparent around the image.
 */
public class CALRoundedCornersTransformation implements Transformation {

    public enum CornerType {
        ALL,
        TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public CALRoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * Draws source on a new transparent bitmap of the same size, clipped to the rounded shape.
     */
    public static Bitmap roundCorners(Bitmap source, int radius, int margin, CornerType cornerType) {
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 has an alpha channel, so the cut corners and the margin stay transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one from the bitmap's origin, so the margin crops
        // the image's edges rather than shrinking it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100 × 100 image with margin 4 the shape spans 4 to 96 on each axis.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        // TOP keeps the bottom corners square by giving them radius 0.
        float bottom = cornerType == CornerType.TOP ? 0 : radius;
        // An x and a y radius for each corner, clockwise from the top left.
        float[] radii = {radius, radius, radius, radius, bottom, bottom, bottom, bottom};
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = roundCorners(source, radius, margin, cornerType);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so it has to change whenever any parameter changes.
        return "CALRoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
