/*
 * Holds five views of one screen: a title bar ConstraintLayout with main text and a right-hand
 * ImageView, a FrameLayout container for terms content, and a FrameLayout named
 * loadingAnimationView. The constructor stores them as passed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBiometricTermsLayoutBinding extends ViewDataBinding {

    /**
     * Typed as FrameLayout, so it is a container here rather than a CALAnimationView as in the
     * base layouts.
     */
    public final FrameLayout loadingAnimationView;
    public final FrameLayout termsFragmentContainer;
    public final ConstraintLayout titleLayout;
    public final TextView titleMainText;
    public final ImageView titleRightButton;

    public ActivityBiometricTermsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loadingAnimationView, FrameLayout termsFragmentContainer, ConstraintLayout titleLayout, TextView titleMainText, ImageView titleRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimationView = loadingAnimationView;
        this.termsFragmentContainer = termsFragmentContainer;
        this.titleLayout = titleLayout;
        this.titleMainText = titleMainText;
        this.titleRightButton = titleRightButton;
    }
}
