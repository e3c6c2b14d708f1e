/*
 * Holds typed references to the four views of a quick-view frame button: its root
 * ConstraintLayout, a LinearLayout container, an ImageView icon and a TextView label. It has no
 * inflate method of its own, and the subclass constructor supplies all four views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuickViewFrameButtonBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final ImageView listIcon;
    public final ConstraintLayout rootLayout;
    public final TextView text;

    /**
     * Note the order: rootLayout is the second view argument, after buttonContainer.
     */
    public ItemQuickViewFrameButtonBinding(Object obj, View view, int localFieldCount, LinearLayout buttonContainer, ConstraintLayout rootLayout, ImageView listIcon, TextView text) {
        super(obj, view, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.rootLayout = rootLayout;
        this.listIcon = listIcon;
        this.text = text;
    }
}
