/*
 * Declares the typed view references for the lobby link card layout and the static methods that
 * inflate it. The short inflate overload forwards to the deprecated one with a null component.
 * That overload asks ViewDataBinding.inflateInternal to inflate view_benefits_lobby_link_card and
 * casts the result, so the cast succeeds only when that layout's binding is an instance of this
 * class.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewBenefitsLobbyLinkCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView descriptionView;

  public final ImageView imageView;

  public final TextView linkView;

  public final TextView titleView;

  /**
   * Each field is final and set once here, in the order the concrete binding passes them;
   * _localFieldCount is the number of observed fields, which the implementation passes as 0.
   */
  public ViewBenefitsLobbyLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView descriptionView, ImageView imageView, TextView linkView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.linkView = linkView;
    this.titleView = titleView;
  }

  public static ViewBenefitsLobbyLinkCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewBenefitsLobbyLinkCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewBenefitsLobbyLinkCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_benefits_lobby_link_card, parent, attachToParent, component);
  }
}
