/*
 * Holds typed references to a layout's root ConstraintLayout and its LottieAnimationView. The
 * constructor passes obj, view and i to ViewDataBinding and stores the two views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewLoadingAnimationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final LottieAnimationView lottieAnimation;

    public ViewLoadingAnimationBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
            LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.lottieAnimation = lottieAnimationView;
    }
}
