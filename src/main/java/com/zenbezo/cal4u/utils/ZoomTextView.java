/*
 * TextView that scales its text size with a two-finger pinch. A ScaleGestureDetector multiplies a
 * running scale factor, held between 0.5 and 3, and applies it to the text size captured at
 * construction. Events with more than one pointer go only to the detector and are consumed.
 * Single-pointer events keep normal TextView handling.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text grows and shrinks with a two-finger pinch (within fixed bounds).
 */
public class ZoomTextView extends AppCompatTextView {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3f;

    private ScaleGestureDetector scaleDetector;
    private float defaultTextSize;
    /**
     * The factor builds up across gestures and is never reset during the view's life.
     */
    private float scale = 1f;

    public ZoomTextView(Context context) {
        super(context);
        init(context);
    }

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Read after super has applied the XML attributes. Every pinch scales from this base, so a
        // text size set from outside later is replaced on the next pinch.
        defaultTextSize = getTextSize();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: a scale of 2.5 and a factor of 1.4 give 3.5, which is clamped to 3. A
                // scale of 0.6 and a factor of 0.5 give 0.3, which is raised to 0.5.
                scale = Math.max(MIN_SCALE, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                // Uses pixels because getTextSize returns pixels; the default sp unit would apply
                // the screen density a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            // Keeps an enclosing scroll view from taking over the pinch.
            getParent().requestDisallowInterceptTouchEvent(true);
            scaleDetector.onTouchEvent(event);
            // Returning true keeps the rest of the gesture with this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
