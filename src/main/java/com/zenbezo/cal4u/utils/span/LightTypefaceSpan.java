/*
 * Builds a CALCustomTypefaceSpan that uses the light font resource. The font is loaded from the
 * stored context on each build call, so each call returns a new span.
 */
package com.zenbezo.cal4u.utils.span;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;

import test.hcesdk.mpay.builder.ObjectBuilder;

public class LightTypefaceSpan implements ObjectBuilder {
    private Context context;

    public LightTypefaceSpan(Context context) {
        this.context = context;
    }

    @Override
    public Object build() {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.ploni_light_aaa);
        return new CALCustomTypefaceSpan("", typeface);
    }
}
