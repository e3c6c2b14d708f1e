/*
 * Holds the views of a lock advice screen, two text views, a guideline, an image and a constraint
 * layout, as public final fields assigned once in the constructor. A concrete subclass finds each
 * view and passes it in parameter order, so callers read the views straight from these fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLockAdviseBinding extends ViewDataBinding {
    public final TextView errorText;
    public final TextView errorTitleText;
    public final Guideline guideline;
    public final ImageView imageView;
    public final ConstraintLayout cardListLayout;

    public FragmentLockAdviseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorText, TextView errorTitleText, Guideline guideline
        , ImageView imageView, ConstraintLayout cardListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.errorTitleText = errorTitleText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.cardListLayout = cardListLayout;
    }

}
