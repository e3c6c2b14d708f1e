/*
 * Declares the abstract data binding of the success last-step layout, with its four id'd views as
 * public final fields set once by the constructor. Instances come from the static factories. Both
 * inflate forms pass the layout id to DataBindingUtil, which builds the view tree and its
 * generated binding, and bind wraps a view already inflated from this layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_success_last_step, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSuccessLastStepBinding extends ViewDataBinding {
  public final android.widget.ImageView completeDrawable;
  public final android.widget.TextView finalStepTitleText;
  public final android.widget.LinearLayout iconLayout;
  public final com.airbnb.lottie.LottieAnimationView successAnimation;

  /**
   * Subclasses pass the views in this order, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ViewSuccessLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView completeDrawable,
      android.widget.TextView finalStepTitleText,
      android.widget.LinearLayout iconLayout,
      com.airbnb.lottie.LottieAnimationView successAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeDrawable = completeDrawable;
    this.finalStepTitleText = finalStepTitleText;
    this.iconLayout = iconLayout;
    this.successAnimation = successAnimation;
  }

  public static ViewSuccessLastStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_success_last_step, root, attachToRoot);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add getRoot() to a container
   * itself.
   */
  public static ViewSuccessLastStepBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_success_last_step, null, false);
  }

  /**
   * Uses the default binding component; the view must have been inflated from
   * view_success_last_step for the cast to this type to hold.
   */
  public static ViewSuccessLastStepBinding bind(View view) {
    return (ViewSuccessLastStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_success_last_step);
  }
}
