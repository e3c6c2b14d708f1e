package com.zenbezo.cal4u.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its range with the given font object, which a family name alone cannot select. The family
 * string is passed to TypefaceSpan as is; callers pass "".
 */
public class CALCustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    /**
     * family goes to TypefaceSpan unchanged; type is the font actually applied.
     */
    public CALCustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    /**
     * Applied when drawing and when measuring, so measured widths match the drawn text.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        // A null font (not loaded) leaves the paint as it is.
        if (tf == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        // A paint with no font counts as normal style (0).
        int oldStyle = old == null ? 0 : old.getStyle();
        // Styles the font lacks are faked, as TextView does for bold and italic.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyph tops to the right.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
