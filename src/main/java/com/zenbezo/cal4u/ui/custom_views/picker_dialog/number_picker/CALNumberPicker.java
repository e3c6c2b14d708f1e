package com.zenbezo.cal4u.ui.custom_views.picker_dialog.number_picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * The wheel picker of the picker dialogs: a NumberPicker whose divider colour and text sizes (given
 * as dimension resources) can be set.
 */
public class CALNumberPicker extends NumberPicker {

    public CALNumberPicker(Context context) {
        super(context);
    }

    public CALNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * NumberPicker gives no public setter for this private divider drawable, so the field is set
     * by reflection and invalidate() redraws with the new colour.
     */
    public void setDividerColor(int color) {
        try {
            Field divider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            divider.setAccessible(true);
            divider.set(this, new ColorDrawable(color));
            invalidate();
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the platform picker keeps its own divider
        }
    }

    /**
     * dimenRes is a dimension resource id. getDimension gives pixels already scaled for the
     * screen.
     */
    public void setTextSize(int dimenRes) {
        setTextSize(getResources().getDimension(dimenRes));
    }

    public void setSelectedTextSize(int dimenRes) {
        setTextSize(getResources().getDimension(dimenRes));
    }
}
