/*
 * The base class for every selection circle type, a LinearLayout that stays hidden until it has
 * been laid out and sized. On the first onLayout it stores the measured width, asks the subclass
 * to resize its circle from that width and the margin, then posts a call that makes the view
 * visible. Later layouts update the width but do not resize again. Subclasses supply the drawing
 * for the selected, unselected and chosen states and the animation hooks.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;

abstract public class CALSelectionCircleView extends LinearLayout {

    /**
     * Width in pixels from the latest onLayout; it stays 0 until the first layout, and subclasses
     * read it in setDimensions.
     */
    public int width;
    /**
     * Set on the first layout, so resizeCircle and showAfterLayout run only once per view.
     */
    public boolean laidOut;
    /**
     * In dp; the subclasses turn it into pixels with CALUtils.convertDpToPixel before taking it
     * off the width.
     */
    public int margin = 10;


    public CALSelectionCircleView(Context context, CALSelectionCircleViewModel viewModel) {
        super(context);
        // Starts INVISIBLE rather than GONE, so the view still takes part in layout and onLayout
        // can measure it before it is shown.
        setVisibility(INVISIBLE);
    }


    abstract public void playAnimation();

    abstract public void setLastFrame();

    abstract public void removeSelected();

    abstract public void setSelected();

    abstract public CALSelectionCircleViewModel getViewModel();

    /**
     * Returns an empty string unless a subclass overrides it; the single-text circle does not.
     */
    public String getBottomText() {
        return "";
    }

    public final void makeVisible() {
        setVisibility(VISIBLE);
    }

    public final void showAfterLayout() {
        // post puts the call on the view's message queue, so the circle appears only after the
        // current layout pass and the resize are done.
        post(() -> makeVisible());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        // Size the circle once, on the first layout, then reveal the view
        if (!laidOut) {
            laidOut = true;
            resizeCircle();
            showAfterLayout();
        }
    }

    public abstract void resizeCircle();

    public abstract void setChosen();

    /**
     * Only stores the value. It takes effect at the next resizeCircle, which the base class calls
     * once, on the first layout, so it must be set before that.
     */
    public void setMargins(int margin) {
        this.margin = margin;
    }

}
