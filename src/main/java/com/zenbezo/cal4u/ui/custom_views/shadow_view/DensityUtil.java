package com.zenbezo.cal4u.ui.custom_views.shadow_view;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen of the given context.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5
        // = 5.0, giving 5. The cast truncates toward zero, so -10dp at 1.5 is -15 + 0.5 = -14.5,
        // giving -14.
        return (int) (dpValue * scale + 0.5f);
    }
}
