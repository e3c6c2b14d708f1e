/*
 * Animates a view's height by rewriting its layout-params height on every frame and then
 * requesting a new layout.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CALCreditFrameInfoChangeHeightAnimation extends Animation{

    public int targetHeight;
    public View view;
    public int startHeight;

    public CALCreditFrameInfoChangeHeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    public CALCreditFrameInfoChangeHeightAnimation(View view, int targetHeight,int startHeight) {
        this.startHeight = startHeight;
        this.view = view;
        this.targetHeight = targetHeight;
    }
    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int newHeight;
        // A positive start height interpolates from start to target. For example, start 200 and
        // target 50 at time 0.5 gives 200 - 150*0.5 = 125. Otherwise the view grows from 0, so
        // target 300 at 0.5 gives 150. The int cast truncates any fraction.
        if(startHeight > 0)
            newHeight = (int) (startHeight - (startHeight - targetHeight) * interpolatedTime);
        else
            newHeight = (int) (targetHeight * interpolatedTime);

        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }
}
