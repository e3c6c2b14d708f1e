/*
 * Adapts the Picasso rounded-corner code to Glide: transform passes the bitmap to
 * CALRoundedCornersTransformation.roundCorners with the stored radius, margin and corner type. One
 * id string built from these three values drives the disk cache key, equals and hashCode. Two
 * instances with the same settings therefore count as one transformation and share cached results.
 */
package com.zenbezo.cal4u.utils.glide_transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide form of CALRoundedCornersTransformation: the same rounded corners for images loaded with
 * Glide.
 */
public class CALRoundedCornersGlideTransformation extends BitmapTransformation {

    private final int radius;
    private final int margin;
    private final CALRoundedCornersTransformation.CornerType cornerType;

    public CALRoundedCornersGlideTransformation(int radius, int margin, CALRoundedCornersTransformation.CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's own size; outWidth, outHeight and the pool play no part in
        // it.
        return CALRoundedCornersTransformation.roundCorners(toTransform, radius, margin, cornerType);
    }

    private String id() {
        return "CALRoundedCornersGlideTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing the text of id changes the cache key, so images cached under the old key are no
        // longer found.
        messageDigest.update(id().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CALRoundedCornersGlideTransformation && ((CALRoundedCornersGlideTransformation) other).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
