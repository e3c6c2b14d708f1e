/*
 * Wraps a ScrollView with hidden scroll bars and draws two gradient overlays on top of its
 * content. A dark fade appears at the top once the content has been scrolled down, and a fade into
 * a configurable color appears at the bottom. Touch, scroll and measure callbacks each refresh the
 * canScrollUp and atBottom flags, and draw reads those flags to decide which overlay to paint.
 * Each overlay can be disabled through XML attributes. Touch interception can be switched off so
 * that child views keep their gestures.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;


public class CALScrollView extends ScrollView {

    public interface ScrollViewListener {

    }

    public Context context;
    /**
     * True whenever scrollY is nonzero; it gates the top overlay.
     */
    public boolean canScrollUp = false;
    public boolean showTopShadow = true;
    /**
     * True whenever the visible bottom edge is at or above the child's bottom, that is, not
     * scrolled past the content; it gates the bottom overlay.
     */
    public boolean atBottom = false;
    public boolean showBottomShadow = true;
    /**
     * Tracks scrollY up to 30 px and keeps its last value once scrolling passes 30.
     */
    public int topShadowHeight = 0;
    public int bottomShadowHeight = 100;

    public int screenWidth;
    public boolean interceptTouchEnabled = true;

    /**
     * Holds a resource id rather than a color value; draw resolves it with context.getColor.
     */
    public int color;

    public CALScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CALScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        // In the layout editor the attributes and defaults are skipped and context stays null;
        // draw returns early in edit mode, so that field is not used there.
        if (!isInEditMode()) {
            this.context = context;

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CALScrollView, defStyle, 0);
            // Both shadows default to true.
            showTopShadow = a.getBoolean(R.styleable.CALScrollView_calScrollShowTopShadow, true);
            showBottomShadow = a.getBoolean(R.styleable.CALScrollView_calScrollShowBottomShadow, true);
            initDefaults();
            a.recycle();
        }
    }

    public final void initDefaults() {
        color = R.color.blue;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the scroll view never takes a gesture away from its children.
        if (!interceptTouchEnabled) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        updateTopState();
        updateBottomState();

        ev.getAction();

        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTopState();
        updateBottomState();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring refreshes the flags, so the overlays are already correct before the first
        // scroll.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateTopState();
        updateBottomState();
    }

    @Override
    public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }



    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        // The overlays are painted after the content so they sit on top; both rectangles are
        // offset by scrollY so they stay fixed on screen while the content moves.
        super.draw(canvas);

        if (isInEditMode()) {
            return;
        }

        if (canScrollUp && showTopShadow) {
            Paint paint = new Paint();

            // For example, at scrollY 12 the top fade is 12 px tall. If scrolling jumps past 30
            // with no frame drawn in between, the height stays at whatever was set earlier, which
            // is initially 0.
            if (getScrollY() <= 30) {
                topShadowHeight = getScrollY();
            }

            int[] colors = {context.getColor(R.color.black_transparent), context.getColor(R.color.transparent)};
            Shader shader = new LinearGradient(0, getScrollY(), 0, getScrollY() + topShadowHeight, colors, null, Shader.TileMode.CLAMP);

            paint.setShader(shader);
            paint.setStyle(Paint.Style.FILL);

            canvas.drawRect(new Rect(0, getScrollY(), screenWidth, topShadowHeight + getScrollY()), paint);
        }

        if (atBottom && showBottomShadow) {

            int childViewHeight = getChildAt(0).getHeight();
            // This is reset on every draw, so the shrinking below applies only within 100 px of
            // the end.
            bottomShadowHeight = 100;

            // Example: child 1000 px, view 500 px, scrollY 450 gives 950 >= 900, so the fade
            // shrinks to 1000 - 950 = 50 px; at scrollY 500 it is 0.
            if (getScrollY() + getHeight() >= childViewHeight - 100) {
                bottomShadowHeight = childViewHeight - (getScrollY() + getHeight());
            }

            Paint paint = new Paint();
            // Fades from the transparent background into the theme color at the very bottom edge.
            int[] colors = {context.getColor(R.color.gradient_transparent_background), context.getColor(color)};
            Shader shader = new LinearGradient(0, getScrollY() + getHeight() - bottomShadowHeight, 0, getScrollY() + getHeight(), colors, null, Shader.TileMode.CLAMP);


            paint.setShader(shader);
            canvas.drawRect(new Rect(0, getScrollY() + getHeight() - bottomShadowHeight, screenWidth, getScrollY() + getHeight()), paint);
        }
    }

    public final void updateTopState() {
        if (getScrollY() == 0) {
            canScrollUp = false;
        } else {
            canScrollUp = true;
        }
    }

    public final void updateBottomState() {
        // Requires a first child, because getChildAt(0) is dereferenced on every touch, scroll and
        // measure.
        int childViewHeight = getChildAt(0).getHeight();

        if (getScrollY() + getHeight() <= childViewHeight) {
            atBottom = true;
        } else {
            atBottom = false;
        }
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        interceptTouchEnabled = shouldInterceptTouchEvent;
    }

    public void setListener(ScrollViewListener listener) {
    }

    public void setThemeColor(CALUtils.CALThemeColorsNew themeColor){
        // Null keeps the current color; otherwise the theme's background color id replaces it and
        // is used at the next draw.
        if(themeColor != null){
            this.color = themeColor.getBackgroundColor();
        }
    }

}
