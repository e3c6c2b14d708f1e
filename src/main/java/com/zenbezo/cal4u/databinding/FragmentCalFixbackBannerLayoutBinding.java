/*
 * Abstract data-binding type for the banner layout, exposing its single banner view. The inflate
 * and bind factories give ViewDataBinding this layout's resource ID. ViewDataBinding picks the
 * concrete subclass, and the result is cast back to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.banners.CALFixBackBannerView;

public abstract class FragmentCalFixbackBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CALFixBackBannerView fixbackBanner;

  /**
   * _localFieldCount is forwarded so the base class can size its observable-field tracking. The
   * subclass shown here passes 0.
   */
  protected FragmentCalFixbackBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALFixBackBannerView fixbackBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixbackBanner = fixbackBanner;
  }

  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding both go through inflateInternal with this layout ID. A
    // true attachToRoot needs a non-null root.
    return ViewDataBinding.<FragmentCalFixbackBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_cal_fixback_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentCalFixbackBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_cal_fixback_banner_layout, null, false, component);
  }

  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixbackBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from another layout.
    return (FragmentCalFixbackBannerLayoutBinding)bind(component, view, R.layout.fragment_cal_fixback_banner_layout);
  }
}
