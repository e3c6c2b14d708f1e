/*
 * Holds the five views of a marketing strip layout: two images, two text views and the root
 * ConstraintLayout. The constructor passes the binding component, root and observable-field count
 * to ViewDataBinding and stores each view. A subclass must follow the parameter order, both images
 * first and then the text views around the root, because arguments of the same type can be swapped
 * without a compile error.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarketingStripViewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView firstImageView;
    public final androidx.appcompat.widget.AppCompatImageView secondImageView;
    public final android.widget.TextView firstTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView secondTextView;

    public MarketingStripViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImageView
        , androidx.appcompat.widget.AppCompatImageView secondImageView
        , android.widget.TextView firstTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.rootLayout = rootLayout;
        this.secondTextView = secondTextView;
    }
}
