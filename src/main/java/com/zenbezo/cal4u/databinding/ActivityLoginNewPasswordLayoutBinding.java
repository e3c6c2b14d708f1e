/*
 * Holds the new-password login screen's five views as final fields: a CALLoginTitle, a
 * CALScrollView, two FrameLayouts (the fragment container and the loading animation view) and the
 * root ConstraintLayout, all set once by a subclass constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLoginTitle;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class ActivityLoginNewPasswordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loadingAnimationView;
    @NonNull
    public final FrameLayout loginNewPasswordFragmentContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CALScrollView scrollView;
    @NonNull
    public final CALLoginTitle titleView;
    /**
     * The two FrameLayout parameters come first and are easy to swap; loadingAnimationView must
     * come before loginNewPasswordFragmentContainer.
     */
    public ActivityLoginNewPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout loadingAnimationView, FrameLayout loginNewPasswordFragmentContainer
        , ConstraintLayout rootLayout, CALScrollView scrollView, CALLoginTitle titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimationView = loadingAnimationView;
        this.loginNewPasswordFragmentContainer = loginNewPasswordFragmentContainer;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }
}
