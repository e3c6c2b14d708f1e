package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Tints drawables and turns drawables into bitmaps.
 */
public class CALColorsUtils {

    /**
     * Tints the drawable in place. Java callers pass a color resource id (R.color.x), Kotlin
     * callers an already resolved color; a value that names a color resource is resolved first,
     * anything else is used as the color itself. A null drawable is ignored.
     */
    public static void changeDrawableColor(Context context, int color, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // mutate() keeps the tint off other drawables loaded from the same resource, which share
        // state until mutated.
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(resolveColor(context, color), PorterDuff.Mode.SRC_IN));
    }

    private static int resolveColor(Context context, int color) {
        // Without a context no lookup is possible, so the value is taken as the color.
        if (context != null) {
            try {
                // getResourceTypeName throws NotFoundException for a value that names no resource,
                // such as an ARGB color. A resource id of another type, such as a drawable, falls
                // through and is used as the color.
                if ("color".equals(context.getResources().getResourceTypeName(color))) {
                    return ContextCompat.getColor(context, color);
                }
            } catch (Resources.NotFoundException ignored) {
                // Not a resource id, so the value is the color itself.
            }
        }
        return color;
    }

    /**
     * Returns null for a null drawable. A drawable without its own size (a plain color) is drawn
     * on a 1x1 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable without a bitmap is drawn onto a new bitmap like any other drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic size is -1 for drawables without one. The floor of 1 keeps createBitmap from
        // rejecting a 0 or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole bitmap so the drawable fills it. This also changes the
        // bounds the drawable keeps afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
