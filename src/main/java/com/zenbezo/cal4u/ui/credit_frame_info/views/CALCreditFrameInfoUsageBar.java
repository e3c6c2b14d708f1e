/*
 * Renders a horizontal usage bar as a custom view, with the used share filled in from the right
 * edge and the rest left as track. A caller first runs init or setDrawProperties, which stores the
 * height and listener, rebuilds the paints, marks the view ready and requests a redraw. onDraw
 * then turns the 0–100 percentage into a pixel width and picks one of three looks: full, warning
 * or normal. After a warning or normal draw, it reports the unfilled width to an optional
 * listener.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditFrameInfoUsageBar extends View {

    public Paint fillPaint;
    public Paint strokePaint;
    public Paint redPaint;
    public Paint backgroundPaint;
    public Paint trackPaint;

    /**
     * Percentage on a 0–100 scale; onDraw divides it by 100, so any value of 100 or more gives the
     * full bar.
     */
    public float percentage = 0.0f;
    /**
     * onDraw draws nothing until this is true; only setDrawProperties sets it, and only if the
     * view is VISIBLE at that moment, so a view hidden during setup stays blank until
     * setDrawProperties runs again.
     */
    public boolean ready = false;
    public boolean warningEnabled = true;
    public FillWidthListener fillListener;
    /**
     * Height in dp, converted to pixels on every draw; the static heights are preset values
     * callers can pass to init.
     */
    public float barHeight = CALCreditFrameInfoUsageBar.defaultBarHeight;
    public static float thickBarHeight = 8;
    public static float mediumBarHeight = 7;
    public static float defaultBarHeight = 5;

    /**
     * Colour resource ids read by initPaints, so they must be changed before init or
     * setDrawProperties to take effect.
     */
    public int fillColorRes = R.color.white;
    public int trackColorRes = R.color.weak_teal;

    public CALCreditFrameInfoUsageBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Rebuilds all five paints from resource ids, replacing any earlier paints; since
     * setDrawProperties calls it on every setup, paints from initCustomPaints only survive if that
     * method runs afterwards.
     */
    public final void initPaints() {

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getContext().getColor(fillColorRes));
        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(getContext().getColor(R.color.bar_red));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getContext().getColor(R.color.blue));
        strokePaint.setStrokeWidth(CALUtils.convertDpToPixel(2));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getContext().getColor(R.color.white));

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(getContext().getColor(trackColorRes));
    }

    /**
     * Fills the whole bar with the background paint, then the red body inset by 1dp on every side
     * (bottom at barHeight − 1 dp), leaving a 1dp rim; the corner radius of 15 is raw pixels, not
     * dp.
     */
    public final void drawFullBar(Canvas canvas, float barWidth) {
        float cornerRadius = 15.0f;
        canvas.drawRoundRect(0, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(CALUtils.convertDpToPixel(1), CALUtils.convertDpToPixel(1), barWidth - CALUtils.convertDpToPixel(1), CALUtils.convertDpToPixel((barHeight - 1)), cornerRadius, cornerRadius, redPaint);

    }

    /**
     * Track covers the full width, then the used part spans from barWidth − fillWidth to the right
     * edge and is outlined by the stroke paint drawn over the fill.
     */
    public final void drawNormalBar(Canvas canvas, float barWidth, float fillWidth) {
        float cornerRadius = 15.0f;
        float left = barWidth - fillWidth;
        canvas.drawRoundRect(0, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, trackPaint);
        canvas.drawRoundRect(left, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(left, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, strokePaint);
    }

    /**
     * Same rim and red body as the full bar, then the fill covers the used part on the right, so
     * red shows only across the unused left part.
     */
    public final void drawWarningBar(Canvas canvas, float barWidth, float fillWidth) {
        float cornerRadius = 15.0f;
        float left = barWidth - fillWidth;
        canvas.drawRoundRect(0, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(CALUtils.convertDpToPixel(1), CALUtils.convertDpToPixel(1), barWidth - CALUtils.convertDpToPixel(1), CALUtils.convertDpToPixel((barHeight - 1)), cornerRadius, cornerRadius, redPaint);
        canvas.drawRoundRect(left, 0, barWidth, CALUtils.convertDpToPixel(barHeight), cornerRadius, cornerRadius, fillPaint);
    }

    /**
     * warningEnabled is stored before setDrawProperties requests the redraw that reads it.
     */
    public void init(float percentage, FillWidthListener fillWidthListener, boolean warningEnabled, float barHeight) {
        this.warningEnabled = warningEnabled;
        setDrawProperties(percentage, fillWidthListener, barHeight);
    }

    /**
     * Same five paints as initPaints but from caller colour ids and with a 1dp stroke.
     */
    public void initCustomPaints(int fillColor, int redColor, int strokeColor, int backgroundColor, int trackColor) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getContext().getColor(fillColor));

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(getContext().getColor(redColor));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getContext().getColor(strokeColor));
        strokePaint.setStrokeWidth(CALUtils.convertDpToPixel(1));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getContext().getColor(backgroundColor));

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(getContext().getColor(trackColor));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ready) {
            return;
        }

        // Drawing width is the view width minus horizontal padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float percentageNormalized = percentage / 100;
        // the used part is drawn from the right edge of the bar
        float fillWidth = width * percentageNormalized;

        // Example: width 200px at 30 gives fillWidth 60, fill from 140 to 200 and 140 sent to the
        // listener; 85 with warnings enabled gives the warning bar; 100 draws the full bar and
        // returns before the listener.
        if (percentageNormalized >= 1) {
            drawFullBar(canvas, width);
            return;
        } else if (percentageNormalized >= 0.8 && warningEnabled) {
            drawWarningBar(canvas, width, fillWidth);
        } else {
            drawNormalBar(canvas, width, fillWidth);
        }

        // The listener receives the empty width left of the fill, and only after the bar is drawn.
        if (fillListener != null) {
            fillListener.onFillWidthCalculated(width - fillWidth);
        }
    }

    public void setDrawProperties(float percentage, FillWidthListener fillWidthListener, float barHeight) {
        this.fillListener = fillWidthListener;
        this.barHeight = barHeight;
        // Paints are rebuilt before ready is set, so onDraw never runs with null paints after
        // setup.
        initPaints();
        if (getVisibility() == VISIBLE) {
            ready = true;
        }
        this.percentage = percentage;
        // Requests a redraw so onDraw picks up the new percentage, height and paints.
        invalidate();

    }

    public interface FillWidthListener {
        void onFillWidthCalculated(float emptyWidth);
    }
}
