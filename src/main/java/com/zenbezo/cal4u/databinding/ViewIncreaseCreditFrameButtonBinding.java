/*
 * Holds the root LinearLayout, the icon image and the title text of a credit frame increase button
 * layout; a subclass sets each one once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewIncreaseCreditFrameButtonBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * The order is root, icon, title, which the subclass fills from slots 0, 2 and 1.
     */
    public ViewIncreaseCreditFrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
