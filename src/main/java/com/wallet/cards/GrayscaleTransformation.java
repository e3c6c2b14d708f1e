package com.wallet.cards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Draws card art in gray, for suspended cards and cards out of payment tokens.
 */
public class GrayscaleTransformation implements Transformation {

    /**
     * GRAY_MATRIX_4 also dims the image to 60% opacity; GRAY_MATRIX keeps it opaque.
     */
    public enum Variant {
        GRAY_MATRIX,
        GRAY_MATRIX_4
    }

    private final Variant variant;

    public GrayscaleTransformation(Variant variant) {
        this.variant = variant;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A new ARGB_8888 bitmap gives the dimmed variant an alpha channel to draw into.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        if (variant == Variant.GRAY_MATRIX_4) {
            // 153 of 255 is 60% opacity.
            paint.setAlpha(153);
        }
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        // Picasso requires a transformation that returns a new bitmap to recycle the source.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The variant is part of the key so Picasso caches the two variants apart.
        return "grayscale-" + variant.name();
    }
}
