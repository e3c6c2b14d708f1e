/*
 * Widens a menu text view by 2% of its normal measured width and keeps the measured height. For
 * example, 200 px gives 204, and 149 gives 151 because the 2.98 correction is truncated by the int
 * cast.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public class CALMenuTextView extends CALCustomTextView {

    public CALMenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        float correction = width * 0.02F;
        final int height = getMeasuredHeight();
        setMeasuredDimension(width+(int)correction, height);
    }
}
