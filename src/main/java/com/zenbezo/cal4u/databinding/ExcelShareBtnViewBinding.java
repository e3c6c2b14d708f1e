/*
 * Holds typed references to the four views of a share-button layout: an image, a title, a details
 * button and the enclosing ConstraintLayout. The constructor only stores the views that
 * ExcelShareBtnViewBindingImpl casts from its bindings array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExcelShareBtnViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatButton detailsButton;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order must match the super call in the Impl, which passes slots 3, 2, 1 and 0
     * in that order.
     */
    public ExcelShareBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatButton detailsButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.detailsButton = detailsButton;
        this.rootLayout = rootLayout;
    }
}
