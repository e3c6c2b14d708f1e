/*
 * Declares the abstract data-binding type for the details layout and exposes ten of its views as
 * public fields. The static factories do not create instances directly. They pass the layout
 * resource ID to ViewDataBinding.inflateInternal or bind, which choose the concrete subclass and
 * return it through a cast. Overloads without a component use DataBindingUtil.getDefaultComponent.
 * The component is typed as Object, and the deprecated notes on those overloads come from that.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentCalFixNetMoreDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitListLayout;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CALCustomTextView linkToAllDetails;

  @NonNull
  public final CALAnimationView loadingAnimationView;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Subclasses pass in already-resolved views. _localFieldCount tells the base class how many
   * observable fields to track. The one subclass shown in this document passes 0.
   */
  protected FragmentCalFixNetMoreDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitListLayout, TextView benefitsTitle,
      ImageView cardImage, ImageView exitButton, TextView infoText,
      CALCustomTextView linkToAllDetails, CALAnimationView loadingAnimationView,
      Guideline verticalEndGuideline, Guideline verticalStartGuideline, TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitListLayout = benefitListLayout;
    this.benefitsTitle = benefitsTitle;
    this.cardImage = cardImage;
    this.exitButton = exitButton;
    this.infoText = infoText;
    this.linkToAllDetails = linkToAllDetails;
    this.loadingAnimationView = loadingAnimationView;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
    this.welcomeTitle = welcomeTitle;
  }

  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is whatever was registered with
    // DataBindingUtil, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and creates the matching binding. attachToRoot
    // is passed through, so a null root with attachToRoot true is not valid.
    return ViewDataBinding.<FragmentCalFixNetMoreDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_cal_fix_net_more_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate that still routes through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the view is always inflated with no parent and not attached, so it gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentCalFixNetMoreDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_cal_fix_net_more_details_layout, null, false, component);
  }

  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree that must be an inflation of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalFixNetMoreDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout ID. The cast fails if the view tree
    // belongs to a different layout.
    return (FragmentCalFixNetMoreDetailsLayoutBinding)bind(component, view, R.layout.fragment_cal_fix_net_more_details_layout);
  }
}
