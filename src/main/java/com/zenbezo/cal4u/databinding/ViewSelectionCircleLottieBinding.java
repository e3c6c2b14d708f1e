/*
 * Exposes the two id-bearing views of the Lottie selection-circle layout, a text and a
 * LottieAnimationView, as final fields. The static inflate and bind methods obtain the concrete
 * subclass through DataBindingUtil, and that subclass hands the views it found to the protected
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_circle_lottie, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionCircleLottieBinding extends ViewDataBinding {
  public final android.widget.TextView bottomText;
  public final com.airbnb.lottie.LottieAnimationView lottieAnimation;

  protected ViewSelectionCircleLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomText,
      com.airbnb.lottie.LottieAnimationView lottieAnimation) {
    // The two views are stored once, and the final fields keep them fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.lottieAnimation = lottieAnimation;
  }

  public static ViewSelectionCircleLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the view; call getRoot to reach the inflated hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_lottie, root, attachToRoot);
  }

  public static ViewSelectionCircleLottieBinding inflate(LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and nothing is attached.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_lottie, null, false);
  }

  public static ViewSelectionCircleLottieBinding bind(View view) {
    // A narrowing cast over the base-typed result of the inherited bind.
    return (ViewSelectionCircleLottieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_circle_lottie);
  }
}
