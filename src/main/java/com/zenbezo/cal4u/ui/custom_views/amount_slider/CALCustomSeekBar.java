/*
 * A seek bar whose internal progress runs from 0 to max minus min, while its callers work in
 * amounts. initialize sets the range. Each draw measures the widths and the pixels per unit, and
 * the first draw after a positive max and a listener are set resets progress to 0 and calls
 * onSeekBarCreated once. The tracking flag records whether the last change came from the user;
 * while it is set, getProgress returns the amount rather than the offset.
 */
package com.zenbezo.cal4u.ui.custom_views.amount_slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

public class CALCustomSeekBar extends androidx.appcompat.widget.AppCompatSeekBar
        implements SeekBar.OnSeekBarChangeListener {

    public int minValue;
    public int maxValue;
    public int thumbWidth;
    public int seekBarWidth;
    public int viewWidth;
    /**
     * Set by every change callback from its fromUser flag, and cleared briefly around key and
     * accessibility handling.
     */
    public boolean tracking;
    public float stepSize;
    public float thumbPosition;
    public int paddingEnd;
    public SeekBarListener listener;
    public boolean initialized = false;

    // ---------- Construction ----------

    public CALCustomSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    // ---------- Setup ----------

    public final void setup() {
        tintColors();
        setOnSeekBarChangeListener(this);
    }

    public final void tintColors() {
        // The progress track is tinted black and the thumb white; setSeekBarColor later changes
        // only the track.
        getProgressDrawable().setColorFilter(
                getContext().getColor(R.color.black),
                PorterDuff.Mode.SRC_IN);
        getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    // ---------- Getters ----------

    @Override
    public int getProgress() {
        // With min 1000 and internal progress 250, this returns 1250 while tracking and 250
        // otherwise.
        if (tracking)
            return super.getProgress() + minValue;
        return super.getProgress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Framework stepping reads getProgress, so it must see the internal value here.
        boolean wasTracking = tracking;
        tracking = false;
        boolean handled = super.onKeyDown(keyCode, event);
        // Stays true if the framework call itself produced a user change that set tracking;
        // otherwise the earlier flag is restored.
        tracking = tracking || wasTracking;
        return handled;
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        boolean wasTracking = tracking;
        tracking = false;
        boolean handled = super.performAccessibilityAction(action, arguments);
        tracking = tracking || wasTracking;
        return handled;
    }

    public float getThumbPosition() {
        // When getProgress is under 10, half the thumb width is added so the position moves past
        // the thumb instead of starting at its edge.
        if (getProgress() < 10) {
            return thumbPosition + (thumbWidth / 2);
        }
        return thumbPosition;
    }

    // ---------- Overrides ----------

    @Override
    public int getPaddingRight() {
        // Returns the end padding cached by onDraw, which is 0 before the first draw.
        return paddingEnd;
    }

    // ---------- Utils ----------

    public void initialize(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // The internal maximum is the width of the range, so a range of 1000 to 7000 moves from 0
        // to 6000.
        this.setMax(maxValue - minValue);
        invalidate();
    }

    // ---------- Drawing ----------

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        // The width is worked out before paddingEnd is refreshed, so it uses the padding cached by
        // the previous draw.
        seekBarWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        thumbWidth = getThumb().getIntrinsicWidth();
        paddingEnd = getPaddingEnd();

        if(maxValue > 0) {
            // Pixels per unit: a 600 px bar over the range 1000 to 7000 gives 0.1. If max equals
            // min, the double division gives infinity rather than an exception.
            stepSize = (float) ((double) seekBarWidth / (maxValue - minValue));

            // The listener must be set before the first qualifying draw; the creation callback
            // runs only once per instance.
            if (!initialized && listener != null) {
                initialized = true;
                this.setProgress(0);
                listener.onSeekBarCreated();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        tracking = fromUser;
        // User changes are reported as amounts (min plus offset), while programmatic changes are
        // reported as raw offsets.
        int updatedProgress = fromUser ? minValue + progress : progress;
        // The thumb's x is its share of the range times the bar width; internal 300 of 600 on a
        // 600 px bar gives 300 px.
        thumbPosition = (float) (((double) progress / getMax()) * seekBarWidth);
        if (listener != null)
            listener.onProgressChanged(updatedProgress, fromUser);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null)
            listener.onTrackingEventStarts();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null)
            listener.onTrackingEventEnds();
    }

    // ---------- Route ----------

    public void setSeekBarColor(int color){
        getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    // ---------- Getters ----------

    public int getSeekBarWidth() {
        return seekBarWidth;
    }

    public float getStepSize() {
        return stepSize;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    // ---------- Listeners ----------

    public void setListener(SeekBarListener listener) {
        this.listener = listener;
    }

    public interface SeekBarListener {

        void onProgressChanged(int progress, boolean fromUser);

        void onSeekBarCreated();

        void onTrackingEventEnds();

        void onTrackingEventStarts();
    }
}
