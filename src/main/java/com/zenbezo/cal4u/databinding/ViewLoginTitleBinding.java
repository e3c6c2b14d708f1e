/*
 * Holds typed references to a title layout's left ImageView, root ConstraintLayout and main
 * TextView. After handing obj, view and i to ViewDataBinding, the constructor stores them in
 * argument order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLoginTitleBinding extends ViewDataBinding {
    public final ImageView leftButton;

    public final ConstraintLayout rootLayout;

    public final TextView mainText;

    public ViewLoginTitleBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout,
            TextView textView) {
        super(obj, view, i);
        this.leftButton = imageView;
        this.rootLayout = constraintLayout;
        this.mainText = textView;
    }
}
