/*
 * Defines a typed holder for the views of the dashboard deep-link loan item layout. It has one
 * public final field per view with an id and static inflate methods that build that layout. A
 * concrete subclass finds each view and hands it to the constructor in parameter order. The
 * constructor stores each one exactly once, so callers read fields directly instead of searching
 * the view tree. The three-argument inflate forwards to the four-argument one with a null
 * component, and that overload does the actual inflation.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

/**
 * Abstract because the dirty-flag handling and view lookup live in the subclass. This type only
 * fixes the field set and the constructor signature that the subclass must fill.
 */
public abstract class DashboardDeepLinkLoanItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView deepLinkName;

  @NonNull
  public final ConstraintLayout deepLinkNameContainer;

  @NonNull
  public final TextView deepLinkNameTwo;

  @NonNull
  public final ShadowWithRadiusLayout enterAccountButtonShadow;

  @NonNull
  public final ShadowWithRadiusLayout enterAccountButtonShadowTwo;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconItem;

  @NonNull
  public final LottieAnimationView lottieLoanAnim;

  @NonNull
  public final ConstraintLayout personalLoanOneLayout;

  @NonNull
  public final ConstraintLayout personalLoanTwoLayout;

  @NonNull
  public final TextView shekkel;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView titleItemTwo;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View viewTopDivider;

  /**
   * Parameter order is the contract with the subclass, which casts slots of its bindings array
   * into these positions. For example, deepLinkName is passed bindings[4], the slot mapped to
   * R.id.deepLinkName. Swapping two arguments of the same type would silently attach the wrong
   * view, and swapping different types would throw a ClassCastException there.
   */
  public DashboardDeepLinkLoanItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deepLinkName, ConstraintLayout deepLinkNameContainer,
      TextView deepLinkNameTwo, ShadowWithRadiusLayout enterAccountButtonShadow,
      ShadowWithRadiusLayout enterAccountButtonShadowTwo, TextView firstName,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView iconItem,
      LottieAnimationView lottieLoanAnim, ConstraintLayout personalLoanOneLayout,
      ConstraintLayout personalLoanTwoLayout, TextView shekkel, TextView titleItem,
      TextView titleItemTwo, View topDivider, View viewTopDivider) {
    // The local field count passed here is the number of observable fields the binding tracks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deepLinkName = deepLinkName;
    this.deepLinkNameContainer = deepLinkNameContainer;
    this.deepLinkNameTwo = deepLinkNameTwo;
    this.enterAccountButtonShadow = enterAccountButtonShadow;
    this.enterAccountButtonShadowTwo = enterAccountButtonShadowTwo;
    this.firstName = firstName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconItem = iconItem;
    this.lottieLoanAnim = lottieLoanAnim;
    this.personalLoanOneLayout = personalLoanOneLayout;
    this.personalLoanTwoLayout = personalLoanTwoLayout;
    this.shekkel = shekkel;
    this.titleItem = titleItem;
    this.titleItemTwo = titleItemTwo;
    this.topDivider = topDivider;
    this.viewTopDivider = viewTopDivider;
  }

  /**
   * Convenience entry point for adapters and fragments. The returned binding's root view is added
   * to root only when attachToRoot is true. A null root is allowed, as with LayoutInflater.
   */
  @NonNull
  public static DashboardDeepLinkLoanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the layout is built without a custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DashboardDeepLinkLoanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding cast to this type. root and
    // attachToRoot are passed through unchanged to the inflation step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_deep_link_loan_item_view, root, attachToRoot, component);
  }
}
