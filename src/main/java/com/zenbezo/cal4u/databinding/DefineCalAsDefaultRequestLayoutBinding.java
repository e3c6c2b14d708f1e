/*
 * Declares the data-binding type for the define_cal_as_default_request_layout layout, exposing its
 * two text views, one image and three ConstraintLayout guidelines as public fields. The static
 * inflate and bind methods do no lookups themselves; they pass the layout id to the
 * ViewDataBinding helpers, which create the concrete subclass and fill these fields through the
 * protected constructor. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent().
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class DefineCalAsDefaultRequestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView boldCenterText;

  @NonNull
  public final Guideline horizontalTopGuideline;

  @NonNull
  public final TextView nextScreenDescriptionText;

  @NonNull
  public final ImageView topCenterImage;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Receives views already located by the subclass; _localFieldCount, the number of observable
   * fields the binding tracks, goes unchanged to ViewDataBinding.
   */
  protected DefineCalAsDefaultRequestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boldCenterText, Guideline horizontalTopGuideline,
      TextView nextScreenDescriptionText, ImageView topCenterImage, Guideline verticalEndGuideline,
      Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldCenterText = boldCenterText;
    this.horizontalTopGuideline = horizontalTopGuideline;
    this.nextScreenDescriptionText = nextScreenDescriptionText;
    this.topCenterImage = topCenterImage;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }

  @NonNull
  public static DefineCalAsDefaultRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefineCalAsDefaultRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding made for it; the type
    // argument fixes the static return type.
    return ViewDataBinding.<DefineCalAsDefaultRequestLayoutBinding>inflateInternal(inflater, R.layout.define_cal_as_default_request_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefineCalAsDefaultRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefineCalAsDefaultRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DefineCalAsDefaultRequestLayoutBinding>inflateInternal(inflater, R.layout.define_cal_as_default_request_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of define_cal_as_default_request_layout, since that layout
   * id is what the library binds against.
   */
  public static DefineCalAsDefaultRequestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefineCalAsDefaultRequestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, hence the cast back to this
    // class.
    return (DefineCalAsDefaultRequestLayoutBinding)bind(component, view, R.layout.define_cal_as_default_request_layout);
  }
}
