/*
 * Declares typed, final references to the views of fragment_payment_login and static factories
 * that inflate or bind that layout by its id. The fifteen fields include two CALEditText inputs, a
 * Button inside a ShadowWithRadiusLayout, a LinearLayout and TextView placed alongside that
 * button, and title and subtitle text. All six factories end in ViewDataBinding calls, and the
 * layout id decides the concrete subclass that is returned. Fields are written once in the
 * constructor and then only read.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentPaymentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calPayLogo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CALEditText last4Digits;

  @NonNull
  public final ImageView loginFieldErrorIcon;

  @NonNull
  public final LinearLayout loginFields;

  @NonNull
  public final LinearLayout loginOtpPhoneCallLayout;

  @NonNull
  public final Button loginSendOtpButton;

  @NonNull
  public final LinearLayout loginSendOtpButtonErrorLayout;

  @NonNull
  public final TextView loginSendOtpButtonErrorText;

  @NonNull
  public final ShadowWithRadiusLayout loginSendOtpButtonShadow;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CALEditText personId;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallOption;

  /**
   * The subclass passes in fifteen already-cast views: three ImageViews, four LinearLayouts, four
   * TextViews, two CALEditTexts, one Button and one ShadowWithRadiusLayout. Parameters of the same
   * type would still compile if swapped, so the call order must match this list exactly.
   */
  protected FragmentPaymentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calPayLogo, ImageView closeButton, CALEditText last4Digits,
      ImageView loginFieldErrorIcon, LinearLayout loginFields,
      LinearLayout loginOtpPhoneCallLayout, Button loginSendOtpButton,
      LinearLayout loginSendOtpButtonErrorLayout, TextView loginSendOtpButtonErrorText,
      ShadowWithRadiusLayout loginSendOtpButtonShadow, LinearLayout mainLayout,
      CALEditText personId, TextView subtitle, TextView title, TextView tvCallOption) {
    // The superclass constructor runs first and receives the root, the component and the
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.calPayLogo = calPayLogo;
    this.closeButton = closeButton;
    this.last4Digits = last4Digits;
    this.loginFieldErrorIcon = loginFieldErrorIcon;
    this.loginFields = loginFields;
    this.loginOtpPhoneCallLayout = loginOtpPhoneCallLayout;
    this.loginSendOtpButton = loginSendOtpButton;
    this.loginSendOtpButtonErrorLayout = loginSendOtpButtonErrorLayout;
    this.loginSendOtpButtonErrorText = loginSendOtpButtonErrorText;
    this.loginSendOtpButtonShadow = loginSendOtpButtonShadow;
    this.mainLayout = mainLayout;
    this.personId = personId;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCallOption = tvCallOption;
  }

  @NonNull
  public static FragmentPaymentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still shapes the inflated view's layout params
    // without adding the view to root.
    return ViewDataBinding.<FragmentPaymentLoginBinding>inflateInternal(inflater, R.layout.fragment_payment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top element's layout_ attributes take effect only once a
    // container holds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the parent-less path used by the overload above.
    return ViewDataBinding.<FragmentPaymentLoginBinding>inflateInternal(inflater, R.layout.fragment_payment_login, null, false, component);
  }

  @NonNull
  public static FragmentPaymentLoginBinding bind(@NonNull View view) {
    // Wraps an existing view, for example one already inflated for a Fragment, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should be the root inflated from
    // fragment_payment_login.
    return (FragmentPaymentLoginBinding)bind(component, view, R.layout.fragment_payment_login);
  }
}
