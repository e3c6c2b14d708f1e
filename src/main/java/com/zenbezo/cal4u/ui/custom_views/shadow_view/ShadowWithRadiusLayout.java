/*
 * A RelativeLayout that paints a blurred shadow around itself and clips its drawing to rounded
 * corners. Radii, blur, color and offsets come from XML attributes in the constructor, or from
 * setters that invalidate. On attach, the parent stops clipping its children so the shadow can
 * spread past this view's bounds. Each onDraw passes the values to ShadowHelper.draw and then
 * clips the canvas through clipToCorners.
 */
package com.zenbezo.cal4u.ui.custom_views.shadow_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenbezo.cal4u.R;

/**
 * 带圆角的阴影容器
 */
public class ShadowWithRadiusLayout extends RelativeLayout {

    /**
     * Read from attributes in pixels. onDraw truncates both offsets to int before passing them on.
     */
    public float shadowXOffset;
    public float shadowYOffset;
    public float shadowRadius;
    public int shadowColor;

    public float leftTopRadius;
    public float rightTopRadius;
    public float rightBottomRadius;
    public float leftBottomRadius;

    /**
     * Reused by clipToCorners on every draw and reset each time.
     */
    public Path path;

    public ShadowWithRadiusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        readAttributes(context, attrs);
    }

    /**
     * Scales the radii the same way ShadowHelper.buildShadowPath does, but writes the reduced
     * values back to the fields. The reduction therefore carries into the next onDraw and its
     * ShadowConfigure. The clip is not restored here, so it stays on the canvas for whatever draws
     * after onDraw in the same pass, such as the children.
     */
    public final void clipToCorners(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        if (leftTopRadius + rightTopRadius > w) {
            float scale = w / (leftTopRadius + rightTopRadius);
            leftTopRadius *= scale;
            rightTopRadius *= scale;
            rightBottomRadius *= scale;
            leftBottomRadius *= scale;
        }
        if (rightTopRadius + rightBottomRadius > h) {
            float scale = h / (rightTopRadius + rightBottomRadius);
            leftTopRadius *= scale;
            rightTopRadius *= scale;
            rightBottomRadius *= scale;
            leftBottomRadius *= scale;
        }
        if (rightBottomRadius + leftBottomRadius > w) {
            float scale = w / (rightBottomRadius + leftBottomRadius);
            leftTopRadius *= scale;
            rightTopRadius *= scale;
            rightBottomRadius *= scale;
            leftBottomRadius *= scale;
        }
        if (leftTopRadius + leftBottomRadius > h) {
            float scale = h / (leftTopRadius + leftBottomRadius);
            leftTopRadius *= scale;
            rightTopRadius *= scale;
            rightBottomRadius *= scale;
            leftBottomRadius *= scale;
        }

        path.reset();
        path.arcTo(new RectF(0, 0, leftTopRadius * 2, leftTopRadius * 2), 180, 90, false);
        path.arcTo(new RectF(w - rightTopRadius * 2, 0, w, rightTopRadius * 2), -90, 90, false);
        path.arcTo(new RectF(w - rightBottomRadius * 2, h - rightBottomRadius * 2, w, h), 0, 90, false);
        path.arcTo(new RectF(0, h - leftBottomRadius * 2, leftBottomRadius * 2, h), 90, 90, false);
        path.close();

        // Errors from clipPath are printed and ignored, and the canvas is left without the corner
        // clip.
        try {
            canvas.clipPath(path);
        } catch (Exception e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // A ViewGroup skips onDraw by default; this turns drawing on so onDraw runs and the shadow
        // is painted.
        setWillNotDraw(false);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ShadowWithRadiusLayout);
        try {
            // Defaults are a blur radius of 1, no offset, color 0 (fully transparent) and all
            // radii 0.
            shadowRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutShadowRadius, 1f);
            shadowXOffset = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutShadowXOffset, 0f);
            shadowYOffset = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutShadowYOffset, 0f);
            shadowColor = arr.getColor(R.styleable.ShadowWithRadiusLayout_shadowLayoutShadowColor, 0);
            float allRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutAllRadius, 0f);
            leftTopRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutLeftTopRadius, 0f);
            leftBottomRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutLeftBottomRadius, 0f);
            rightTopRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutRightTopRadius, 0f);
            rightBottomRadius = arr.getDimension(R.styleable.ShadowWithRadiusLayout_shadowLayoutRightBottomRadius, 0f);
            // A corner that is absent or 0 falls back to the all-corners radius. For example, all
            // 8 with left-top 4 gives left-top 4 and 8 elsewhere. An explicit 0 therefore cannot
            // override a nonzero all-corners value.
            if (leftTopRadius == 0f) {
                leftTopRadius = allRadius;
            }
            if (leftBottomRadius == 0f) {
                leftBottomRadius = allRadius;
            }
            if (rightTopRadius == 0f) {
                rightTopRadius = allRadius;
            }
            if (rightBottomRadius == 0f) {
                rightBottomRadius = allRadius;
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            arr.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The parent is cast to ViewGroup and stops clipping its children, so the shadow, which
        // reaches past this view by the offset plus the blur, stays visible.
        super.onAttachedToWindow();
        ((ViewGroup) getParent()).setClipChildren(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Corner radii and offsets are truncated to int for the shadow, while clipToCorners uses
        // the float fields, so fractions of a pixel can differ.
        ShadowConfigure configure = ShadowConfigure.obtain()
                .color(shadowColor)
                .leftTopCorner((int) leftTopRadius)
                .rightTopCorner((int) rightTopRadius)
                .leftBottomCorner((int) leftBottomRadius)
                .rightBottomCorner((int) rightBottomRadius)
                .radius(shadowRadius)
                .xOffset((int) shadowXOffset)
                .yOffset((int) shadowYOffset);
        // The shadow is drawn first and the clip applied after. ShadowHelper restores its own
        // canvas state, so only the corner clip stays in effect.
        ShadowHelper.draw(canvas, this, configure);
        clipToCorners(canvas);
    }

    /**
     * Sets all four corners to one radius and redraws; a radius of 0 gives square corners.
     */
    public void setRadius(float radius) {
        this.leftTopRadius = radius;
        this.rightTopRadius = radius;
        this.rightBottomRadius = radius;
        this.leftBottomRadius = radius;
        invalidate();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        invalidate();
    }
}
