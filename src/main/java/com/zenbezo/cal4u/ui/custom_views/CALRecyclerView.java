/*
 * Extends RecyclerView with two fading overlays painted after the list content. One is a dark top
 * shadow shown while the list is scrolled away from its start; the other is a fixed 60 px bottom
 * fade toward a configurable color. Scroll and touch callbacks refresh isScrolled from the
 * vertical scroll offset, and draw reads that flag on every frame. Touch interception can be
 * switched off so child views keep their gestures, and in the layout editor the setup, drawing and
 * callback work is skipped.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALRecyclerView extends RecyclerView {
    public Context context;
    /**
     * True while the vertical scroll offset is non-zero; set by updateTopGradient and read by
     * draw.
     */
    public boolean isScrolled = false;

    /**
     * Follows the scroll offset up to 30 px, then keeps its last value at or below that.
     */
    public int topGradientHeight = 0;
    public int bottomGradientHeight = 60;
    public int viewportWidth;
    public boolean showBottomGradient = false;
    public boolean interceptTouchEnabled = true;

    /**
     * A color resource id, not a color value: draw resolves it with context.getColor, so setColor
     * and setThemeColor must supply resource ids.
     */
    public int color;

    public CALRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * In edit mode this returns before anything is set, leaving color and viewportWidth at 0; draw
     * returns early there too, so neither is used.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        color = R.color.blue;
        // Both gradients span the screen width taken here, not the view's own width.
        viewportWidth = context.getResources().getDisplayMetrics().widthPixels;

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        enableBottomGradient();
    }

    public final void enableBottomGradient() {
        showBottomGradient = true;
    }

    public final void updateTopGradient() {
        if (computeVerticalScrollOffset() == 0) {
            isScrolled = false;
        } else {
            isScrolled = true;
        }
    }

    @Override
    public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (isInEditMode()) {
            return;
        }

        if (isScrolled) {

            Paint topGradientPaint = new Paint();
            // Example: offsets of 10, 25 and 40 in successive frames give heights 10, 25 and then
            // 25 again, since 40 is above the 30 cap.
            if (computeVerticalScrollOffset() <= 30) {
                topGradientHeight = computeVerticalScrollOffset();
            }
            int[] topColors = {
                    context.getColor(R.color.black_transparent),
                    context.getColor(R.color.transparent)};
            // Fades from black_transparent at the top edge to transparent at topGradientHeight;
            // CLAMP repeats the end colors beyond that range.
            topGradientPaint.setShader(new LinearGradient(0, 0, 0, topGradientHeight, topColors, null, Shader.TileMode.CLAMP));
            topGradientPaint.setStyle(Paint.Style.FILL);

            Rect topRect = new Rect(0, 0, viewportWidth, topGradientHeight);
            canvas.drawRect(topRect, topGradientPaint);
        }

        if (showBottomGradient) {
            // Reset to 60 on every frame, so values assigned to bottomGradientHeight elsewhere do
            // not change the drawing.
            bottomGradientHeight = 60;
            Paint paint = new Paint();

            int[] colors = {
                    context.getColor(R.color.gradient_transparent_background),
                    context.getColor(color)
            };

            // Fades from gradient_transparent_background to the chosen color over the last 60 px
            // of the view's height.
            paint.setShader(new LinearGradient(0, getHeight() - bottomGradientHeight, 0, getHeight(), colors, null, Shader.TileMode.CLAMP));

            Rect rect = new Rect(0, getHeight() - bottomGradientHeight, viewportWidth, getHeight());
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, the list never takes a gesture away from its children, so a drag that
        // starts on a child does not start a scroll through interception.
        if (!interceptTouchEnabled) return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        if (isInEditMode()) {
            return;
        }

        // Refreshes the top shadow flag from the new offset; the next draw uses it.
        updateTopGradient();
        enableBottomGradient();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isInEditMode()) {
            return super.onTouchEvent(e);
        }

        updateTopGradient();
        // The flag is refreshed before the touch is handled, so a redraw triggered by this gesture
        // sees the current offset.
        enableBottomGradient();

        return super.onTouchEvent(e);
    }

    public void setThemeColor(CALUtils.CALThemeColorsNew themeColor) {
        color = themeColor.getBackgroundColor();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setShouldInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEnabled = interceptTouchEvent;
    }
}
