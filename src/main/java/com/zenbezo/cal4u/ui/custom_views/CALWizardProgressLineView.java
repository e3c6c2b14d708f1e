/*
 * Draws a wizard progress line made of two parts: a thin inactive line for the remaining steps and
 * a thicker active line that grows in from the right edge for completed steps. Nothing is drawn
 * until setDrawProperties builds the paints, stores the step total and index, and enables drawing.
 * After that, setCurrentIndex moves the progress. The color setters only change resource ids,
 * which take effect when setDrawProperties next rebuilds the paints. The drawing width comes from
 * onSizeChanged.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALWizardProgressLineView extends View {

    public Context context;

    public CALUtils.CALThemeColorsNew themeColors;

    public int currentIndex = 0;
    public int total;
    public int width;
    public boolean drawEnabled = false;
    public Paint activePaint;
    public Paint inactivePaint;
    /**
     * Color resource ids, resolved with context.getColor when the paints are built.
     */
    public int activeColor = R.color.white;
    public int inactiveColor = R.color.duck_egg_blue;

    public CALWizardProgressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * The active stroke is 4 dp and the inactive one 1 dp; this runs only from setDrawProperties.
     */
    public final void initPaints() {
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setColor(context.getColor(activeColor));
        activePaint.setStrokeWidth(CALUtils.convertDpToPixel(4));
        activePaint.setStrokeCap(Paint.Cap.SQUARE);

        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setColor(context.getColor(inactiveColor));
        inactivePaint.setStrokeWidth(CALUtils.convertDpToPixel(1));
        inactivePaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!drawEnabled) {
            return;
        }

        // Index 0 draws only the full-width inactive line, so total is not used in that case.
        if(currentIndex == 0) {
            canvas.drawLine(0, 3, width, 3, inactivePaint);
        } else {
            // Integer division, so total must be nonzero here. Example: width 300, total 4, index
            // 1 gives 300/4 = 75. The inactive line then runs from 0 to 225 at y 3, and the active
            // line runs from 300 back to 225 at y 0.
            int progress = width/total * (total - currentIndex);
            canvas.drawLine(0, 3, progress, 3, inactivePaint);

            int progressActive = width - (width/total * currentIndex);
            canvas.drawLine(width, 0, progressActive, 0, activePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredHeight;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Any positive height spec gives a fixed height of 25 dp, while a zero height spec keeps
        // 0; the width is taken from the spec as is.
        if (heightSize > 0) {
            desiredHeight = (int) (25 * Resources.getSystem().getDisplayMetrics().density);
        } else {
            desiredHeight = heightSize;
        }

        setMeasuredDimension(widthSize,desiredHeight);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    public void setDrawProperties(int index, int total) {
        initPaints();
        // Drawing is enabled only if the view is visible at this call, and nothing turns it off
        // again.
        if (getVisibility() == View.VISIBLE) {
            drawEnabled = true;
        }

        this.total = total;
        currentIndex = index;

        invalidate();
    }

    /**
     * Only updates the ids; call this before setDrawProperties for the new colors to be used.
     */
    public void setProgressBarColor(int active, int inactive){
        activeColor = active;
        inactiveColor = inactive;
    }

    /**
     * themeColor must not be null here; its ids replace the defaults, but the paints are rebuilt
     * only in setDrawProperties.
     */
    public void setThemeColor(CALUtils.CALThemeColorsNew themeColor){
        this.themeColors = themeColor;
        activeColor = themeColor.getViewsColor();
        inactiveColor = themeColor.getProgressBarBackground();
    }
}
