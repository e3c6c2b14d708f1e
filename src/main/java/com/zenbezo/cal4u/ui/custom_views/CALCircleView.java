/*
 * Square view that draws a progress ring: an arc in the caller's colour for the steps done and a
 * fixed-colour arc for the rest, starting at the top and running clockwise. onMeasure forces a
 * square, onSizeChanged derives the radius, and onDraw paints nothing until setDrawProperties has
 * created the paints and step size. After that, setCurrentIndex only moves the fill and redraws.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

public class CALCircleView extends View {


    private boolean isSet = false;
    private int stepDrawSize;
    private RectF archBounds;
    private Paint circleFill;
    private Paint circleEmpty;
    private float radius;
    private Context context;
    private int maxIndex;
    private int currentIndex;

    public CALCircleView(Context context) {
        super(context);
        init(context);
    }

    public CALCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CALCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the shorter side; with the square measure this is half the view's width.
        radius = Math.min(w, h) / 2.0f;

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the smaller of the two spec sizes for both sides, so the ring keeps a circle's
        // shape.
        int minValue = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(minValue,minValue);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSet) {
            // convert the current index to degrees of the full circle
            Float pixelsFill = Float.parseFloat(String.valueOf(this.currentIndex)) * stepDrawSize;
            // Insets the arc bounds by a third of the radius on each side, so a 90 px radius gives
            // bounds from 30 to 150.
            float offset = radius / 3.0f;
            archBounds.set(offset, offset, radius * 2 - offset, radius * 2 - offset);
            float pixelsUnFilled = 360 - pixelsFill;
            // Works out to pixelsFill minus 90, the angle where the filled arc ends, so the empty
            // arc starts there and sweeps the remaining degrees back to the top.
            float startPointEmpty = 270 + pixelsFill - 360;
            canvas.drawArc(archBounds, startPointEmpty, pixelsUnFilled, false, circleEmpty);
            canvas.drawArc(archBounds, 270, pixelsFill, false, circleFill);
        }
    }

    public void setDrawProperties(int currentIndex, int maxIndex, int colorResId) {
    initPaints(colorResId);
    this.isSet = true;
    this.maxIndex = maxIndex;
    // Integer division: maxIndex 4 gives 90 degrees per step, so index 2 fills 180; maxIndex 7
    // gives 51, so index 7 fills 357. A maxIndex of zero throws ArithmeticException.
    this.stepDrawSize = 360 / maxIndex;
    this.currentIndex = currentIndex;
    this.invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        this.invalidate();
    }

    private void init(Context context) {
        this.context = context;
        this.archBounds = new RectF();
    }

    private void initPaints(int colorResId) {
        circleFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFill.setStyle(Paint.Style.STROKE);
        circleFill.setColor(context.getColor(colorResId));
        float scale = getResources().getDisplayMetrics().density;
        circleFill.setStrokeWidth(4 * scale);
        circleFill.setStrokeCap(Paint.Cap.SQUARE);


        circleEmpty = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleEmpty.setStyle(Paint.Style.STROKE);
        circleEmpty.setColor(context.getColor(R.color.duck_egg_blue));
        circleEmpty.setStrokeWidth(4 * scale);
        circleEmpty.setStrokeCap(Paint.Cap.SQUARE);

    }
}
