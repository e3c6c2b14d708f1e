package com.zenbezo.cal4u.utils.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that draws a soft shadow under a rounded card the size of its content. The shadow
 * color can be changed at run time with setShadowColor.
 */
public class ShadowView extends FrameLayout {

    /**
     * Blur radius, offset and corner radius are in dp and are scaled by screen density before use.
     */
    private static final float SHADOW_RADIUS_DP = 6f;
    private static final float SHADOW_OFFSET_DP = 2f;
    private static final float CORNER_RADIUS_DP = 8f;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The default shadow colour is black at alpha 40 of 255.
     */
    private int shadowColor = Color.argb(40, 0, 0, 0);

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw unless this is cleared, and the shadow is drawn there.
        setWillNotDraw(false);
        shadowPaint.setStyle(Paint.Style.FILL);
        applyShadowPaint();
    }

    /**
     * The paint is reapplied and the view invalidated, so the next draw uses the new colour.
     */
    public void setShadowColor(int color) {
        shadowColor = color;
        applyShadowPaint();
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    private void applyShadowPaint() {
        float density = getResources().getDisplayMetrics().density;
        shadowPaint.setColor(Color.TRANSPARENT);
        // At density 2 the blur radius is 12 px and the shadow falls 4 px downward.
        shadowPaint.setShadowLayer(SHADOW_RADIUS_DP * density, 0, SHADOW_OFFSET_DP * density, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The card takes the padded content area, so padding leaves room for the shadow.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // An empty or inverted area is skipped when the padding uses up the whole view.
        if (rect.width() > 0 && rect.height() > 0) {
            canvas.drawRoundRect(rect, CORNER_RADIUS_DP * density, CORNER_RADIUS_DP * density, shadowPaint);
        }
        // Children are drawn after this in dispatchDraw, so they paint over the shadow.
        super.onDraw(canvas);
    }
}
