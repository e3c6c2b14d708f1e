/*
 * Holds typed references to a link layout's icon, text and root ConstraintLayout. A subclass
 * supplies them and the constructor stores them in argument order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLinkBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView text;

    public final ConstraintLayout rootLayout;

    /**
     * obj, view and i go unchanged to ViewDataBinding before the three views are stored.
     */
    public ViewLinkBinding(Object obj, View view, int i, ImageView imageView, TextView textView,
            ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.icon = imageView;
        this.text = textView;
        this.rootLayout = constraintLayout;
    }
}
