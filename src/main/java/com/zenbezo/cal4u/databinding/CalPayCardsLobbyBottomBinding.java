/*
 * Declares the public, layout-specific face of the data binding for
 * R.layout.cal_pay_cards_lobby_bottom: three final view fields plus static inflate and bind
 * factories. Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Calls that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Callers obtain instances through the static factories; a concrete subclass supplies the views
 * through the protected constructor.
 */
public abstract class CalPayCardsLobbyBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLink;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout mainRoot;

  /**
   * The subclass passes the view references it mapped from the inflated tree. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected CalPayCardsLobbyBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLink, TextView bottomText, ConstraintLayout mainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLink = bottomLink;
    this.bottomText = bottomText;
    this.mainRoot = mainRoot;
  }

  @NonNull
  @Deprecated
  public static CalPayCardsLobbyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding attached to its root, typed by the explicit type argument.
    return ViewDataBinding.<CalPayCardsLobbyBottomBinding>inflateInternal(inflater, R.layout.cal_pay_cards_lobby_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CalPayCardsLobbyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated path simply supplies the default component, so the result matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalPayCardsLobbyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<CalPayCardsLobbyBottomBinding>inflateInternal(inflater, R.layout.cal_pay_cards_lobby_bottom, null, false, component);
  }

  @NonNull
  public static CalPayCardsLobbyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalPayCardsLobbyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type. A view inflated
    // from another layout is not guarded against here.
    return (CalPayCardsLobbyBottomBinding)bind(component, view, R.layout.cal_pay_cards_lobby_bottom);
  }

  @NonNull
  public static CalPayCardsLobbyBottomBinding bind(@NonNull View view) {
    // This binds an already-inflated view using the default component, delegating to the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
