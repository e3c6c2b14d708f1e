/*
 * Abstract FrameLayout base shared by every main-menu item view here; it passes the three standard
 * view constructors straight through and adds no behaviour of its own.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class CALMainMenuItemView extends FrameLayout{
    public CALMainMenuItemView(Context context) {
        super(context);
    }

    public CALMainMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALMainMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
