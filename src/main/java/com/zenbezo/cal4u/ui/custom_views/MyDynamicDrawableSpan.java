/*
 * Image span that loads its drawable from a resource id on every getDrawable call. It sets the
 * bounds to the drawable's intrinsic width and height so text layout can measure and draw it.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class MyDynamicDrawableSpan extends DynamicDrawableSpan {

    public final int drawableResId;
    public final Context context;

    public MyDynamicDrawableSpan(Context context, int drawableResId) {
        this.context = context;
        this.drawableResId = drawableResId;
    }

    @Override
    public Drawable getDrawable() {

        Drawable customDrawable = context.getDrawable(drawableResId);
        customDrawable.setBounds(0, 0, customDrawable.getIntrinsicWidth(), customDrawable.getIntrinsicHeight());
        return customDrawable;
    }
}
