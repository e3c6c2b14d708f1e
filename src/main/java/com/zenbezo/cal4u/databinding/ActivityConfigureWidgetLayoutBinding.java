/*
 * Gives a single final LottieAnimationView field, calIconLoader, from a widget configuration
 * layout; the constructor just stores it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityConfigureWidgetLayoutBinding extends ViewDataBinding {

    public final LottieAnimationView calIconLoader;

    public ActivityConfigureWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView calIconLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calIconLoader = calIconLoader;
    }
}
