/*
 * Holds final references to the splash screen's two Lottie animation views, assigned once from the
 * constructor arguments.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final LottieAnimationView calIcon;
    public final LottieAnimationView calIconLoader;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView calIcon, LottieAnimationView calIconLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calIcon = calIcon;
        this.calIconLoader = calIconLoader;
    }
}
