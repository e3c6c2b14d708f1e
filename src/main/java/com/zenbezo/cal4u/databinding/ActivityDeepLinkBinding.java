/*
 * Exposes the deep-link screen's single Lottie animation view as a final field, filled once by the
 * subclass constructor from the mapped layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityDeepLinkBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView calIconLoader;
    public ActivityDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView calIconLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calIconLoader = calIconLoader;
    }
}
