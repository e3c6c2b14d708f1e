/*
 * Draws a blurred drop shadow under a child view in the shape of a rounded rectangle, using the
 * four corner radii from a ShadowConfigure. draw checks the parent's layer type, then calls
 * buildShadowPath to fill the shared path. It clips the canvas to a box around the offset shadow,
 * cuts out the view's own shape, and paints the path with a blur filter. The path, paint and rect
 * are static and reused by every call, so each call overwrites the geometry the previous one left.
 */
package com.zenbezo.cal4u.ui.custom_views.shadow_view;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

public abstract class ShadowHelper {

    /**
     * Shared by buildShadowPath and draw, and reset at the start of every buildShadowPath call.
     */
    public static Path path = new Path();

    public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static RectF rect = new RectF();

    /**
     * Throws a plain RuntimeException rather than NullPointerException, so code catching
     * NullPointerException will not see it.
     */
    public static void requireNonNull(Object object) {

        if (object == null) {
            throw new RuntimeException("can not be null !");
        }
    }

    /**
     * Writes the outline into the static path in view-local coordinates, from (0,0) to (w,h). Each
     * check scales all four radii by one factor when two adjacent corners would overlap along a
     * side. Every factor is at most 1, so a pair fitted by an earlier check stays fitted. Example:
     * w=100, left-top 80 and right-top 60 give a scale of 100/140≈0.714, which yields about 57.1
     * and 42.9.
     */
    public static void buildShadowPath(int w, int h, ShadowConfigure configure) {

        float leftTopCorner = configure.leftTopCorner;
        float rightTopCorner = configure.rightTopCorner;
        float rightBottomCorner = configure.rightBottomCorner;
        float leftBottomCorner = configure.leftBottomCorner;

        // 若相邻两角半径之和超出边长，则按比例缩小四个半径

        if (leftTopCorner + rightTopCorner > w) {
            float scale = w / (leftTopCorner + rightTopCorner);
            leftTopCorner *= scale;
            rightTopCorner *= scale;
            rightBottomCorner *= scale;
            leftBottomCorner *= scale;
        }

        if (rightTopCorner + rightBottomCorner > h) {
            float scale = h / (rightTopCorner + rightBottomCorner);
            leftTopCorner *= scale;
            rightTopCorner *= scale;
            rightBottomCorner *= scale;
            leftBottomCorner *= scale;
        }

        if (rightBottomCorner + leftBottomCorner > w) {
            float scale = w / (rightBottomCorner + leftBottomCorner);
            leftTopCorner *= scale;
            rightTopCorner *= scale;
            rightBottomCorner *= scale;
            leftBottomCorner *= scale;
        }

        if (leftTopCorner + leftBottomCorner > h) {
            float scale = h / (leftTopCorner + leftBottomCorner);
            leftTopCorner *= scale;
            rightTopCorner *= scale;
            rightBottomCorner *= scale;
            leftBottomCorner *= scale;
        }

        // Each arcTo with forceMoveTo false draws a straight line from the previous arc's end, so
        // the four quarter arcs plus close form the edges. A zero radius collapses its arc to the
        // corner point and gives a square corner.
        path.reset();

        rect.left = 0f;
        rect.top = 0f;
        rect.right = leftTopCorner * 2;
        rect.bottom = leftTopCorner * 2;
        path.arcTo(rect, 180, 90, false);

        rect.left = w - rightTopCorner * 2;
        rect.top = 0;
        rect.right = w;
        rect.bottom = rightTopCorner * 2;
        path.arcTo(rect, -90, 90, false);

        rect.left = w - rightBottomCorner * 2;
        rect.top = h - rightBottomCorner * 2;
        rect.right = w;
        rect.bottom = h;
        path.arcTo(rect, 0, 90, false);

        rect.left = 0;
        rect.top = h - leftBottomCorner * 2;
        rect.right = leftBottomCorner * 2;
        rect.bottom = h;
        path.arcTo(rect, 90, 90, false);
        path.close();
    }

    public static void draw(Canvas canvas, View childView, ShadowConfigure configure) {

        requireNonNull(canvas);
        requireNonNull(childView);
        requireNonNull(configure);

        // 获取父布局，若父布局未使用软件层则切换为软件层并跳过本次绘制
        View parent = (View) childView.getParent();
        // On the first call for a parent that is not yet software-layered, the parent is switched
        // and nothing is drawn; the shadow appears on a later draw, and configure is not recycled
        // on this path.
        if (parent.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            return;
        }

        // 计算绘制阴影的 path
        int saveCount = canvas.save();
        final int height = childView.getHeight();
        final int width = childView.getWidth();
        // The clip box reaches 1.3 times the blur radius beyond the offset shape. With radius 10
        // the inset is 13, so width 100 with xOffset 5 spans -8 to 118.
        final float inset = configure.radius * 1.3f;
        final int xOffset = configure.xOffset;
        final int yOffset = configure.yOffset;

        buildShadowPath(width, height, configure);

        // set clip rect for draw shadow outside the boundary of view
        rect.left = xOffset - inset;
        rect.top = yOffset - inset;
        rect.right = width + xOffset + inset;
        rect.bottom = height + yOffset + inset;

        // On O and later, clipRect intersects with the current clip. Before O, Region.Op.REPLACE
        // makes this box the whole clip, which lets the shadow extend outside the view's own clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipRect(rect);
        } else {
            canvas.clipRect(rect, Region.Op.REPLACE);
        }

        try {
            // difference self shape(path)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The shape is cut out before the translate below, so the hole stays at the view's
                // own position while the painted shadow moves by the offset. Only the shadow
                // outside the view shows.
                canvas.clipOutPath(path);
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            canvas.restoreToCount(saveCount);
            configure.recycle();
            return;
        }

        canvas.translate(xOffset, yOffset);

        paint.setColor(configure.color);
        // A new BlurMaskFilter is built from configure.radius on every call and replaces whatever
        // filter the shared paint held.
        paint.setMaskFilter(new BlurMaskFilter(configure.radius, BlurMaskFilter.Blur.NORMAL));

        canvas.drawPath(path, paint);

        // Restoring to saveCount undoes both clips and the translate, so none of them leak to
        // later drawing.
        canvas.restoreToCount(saveCount);
        configure.recycle();
    }
}
