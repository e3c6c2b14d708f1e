/*
 * Declares the typed view fields of the virtual-card welcome layout for the data binding library,
 * and the concrete subclass fills them from the inflated tree. Every inflate and bind overload
 * passes through to ViewDataBinding with this layout's resource id. The non-deprecated overloads
 * supply the library's default binding component. Callers get this abstract type back and never
 * construct it directly.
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

public abstract class ActivityVirtualCardWelcomeLayoutBinding extends ViewDataBinding {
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
   * Protected so only a subclass builds it. The three leading arguments go straight to
   * ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected ActivityVirtualCardWelcomeLayoutBinding(Object _bindingComponent, View _root,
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
  public static ActivityVirtualCardWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally registered default component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCardWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to the binding generated for
    // activity_virtual_card_welcome_layout. attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityVirtualCardWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_virtual_card_welcome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualCardWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCardWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but the view is always inflated detached, with no
    // parent.
    return ViewDataBinding.<ActivityVirtualCardWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_virtual_card_welcome_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityVirtualCardWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualCardWelcomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding chosen by layout id, so this cast relies on the
    // view having been inflated from this layout.
    return (ActivityVirtualCardWelcomeLayoutBinding)bind(component, view, R.layout.activity_virtual_card_welcome_layout);
  }
}
