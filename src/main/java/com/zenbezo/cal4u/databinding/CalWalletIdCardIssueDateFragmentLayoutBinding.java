/*
 * Declares the public data binding type for
 * R.layout.cal_wallet_id_card_issue_date_fragment_layout, exposing nine final view references that
 * include the custom CALEditText, CALCustomTextView and CALScrollView. Instances come only from
 * the static factories. Those factories call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, filling in DataBindingUtil.getDefaultComponent() when
 * no component is given. A concrete subclass maps the inflated views and passes them to the
 * protected constructor in its fixed parameter order.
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
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

/**
 * Abstract so that the concrete binding can own the dirty-state and rebinding logic while callers
 * depend only on these fields and factories.
 */
public abstract class CalWalletIdCardIssueDateFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CALEditText dateEditText;

  @NonNull
  public final CALCustomTextView dateExampleText;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView idIssueDateScreenCardNum;

  @NonNull
  public final TextView oneLittleDetailText;

  @NonNull
  public final TextView oneLittleDetailTitle;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final TextView setCvvScreenMainTitle;

  @NonNull
  public final ImageView virtualCardImage;

  /**
   * The parameter order must match the order the subclass passes mapped views. Swapping two views
   * of the same type, such as two TextViews, would compile but bind the wrong view to a field.
   */
  protected CalWalletIdCardIssueDateFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALEditText dateEditText, CALCustomTextView dateExampleText,
      Guideline guidelineCenter, TextView idIssueDateScreenCardNum, TextView oneLittleDetailText,
      TextView oneLittleDetailTitle, CALScrollView scrollView, TextView setCvvScreenMainTitle,
      ImageView virtualCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.dateExampleText = dateExampleText;
    this.guidelineCenter = guidelineCenter;
    this.idIssueDateScreenCardNum = idIssueDateScreenCardNum;
    this.oneLittleDetailText = oneLittleDetailText;
    this.oneLittleDetailTitle = oneLittleDetailTitle;
    this.scrollView = scrollView;
    this.setCvvScreenMainTitle = setCvvScreenMainTitle;
    this.virtualCardImage = virtualCardImage;
  }

  @NonNull
  @Deprecated
  public static CalWalletIdCardIssueDateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This inflates the layout under root with the given attach flag and returns the binding held
    // by the resulting root, typed by the explicit type argument.
    return ViewDataBinding.<CalWalletIdCardIssueDateFragmentLayoutBinding>inflateInternal(inflater, R.layout.cal_wallet_id_card_issue_date_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalWalletIdCardIssueDateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This is identical to the deprecated overload except that the default component is supplied
    // automatically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalWalletIdCardIssueDateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root's layout params from the XML are not resolved
    // against a container.
    return ViewDataBinding.<CalWalletIdCardIssueDateFragmentLayoutBinding>inflateInternal(inflater, R.layout.cal_wallet_id_card_issue_date_fragment_layout, null, false, component);
  }

  @NonNull
  public static CalWalletIdCardIssueDateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This shortcut inflates standalone with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalWalletIdCardIssueDateFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that binding this view with this layout id yields this type. A view from
    // another layout is not checked here.
    return (CalWalletIdCardIssueDateFragmentLayoutBinding)bind(component, view, R.layout.cal_wallet_id_card_issue_date_fragment_layout);
  }

  @NonNull
  public static CalWalletIdCardIssueDateFragmentLayoutBinding bind(@NonNull View view) {
    // This binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
