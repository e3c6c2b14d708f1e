/*
 * Exposes the views of fragment_payment_cards_lobby as final fields and offers static inflate and
 * bind overloads that all pass that layout id to ViewDataBinding. The library uses the layout id
 * to decide which concrete subclass to build, so the caller never picks the type. Fields are
 * assigned once, in the constructor, and afterwards are only read. A RecyclerView, two
 * ConstraintLayout panels and their text and image views are all reachable from the same object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public abstract class FragmentPaymentCardsLobbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calPayLogo;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView lvCardsCardList;

  @NonNull
  public final ConstraintLayout rlEmptyListCardList;

  @NonNull
  public final TextView tvEmptyListTitle;

  @NonNull
  public final ConstraintLayout waitingEnrollmentProcessToDoneView;

  @NonNull
  public final TextView walletInfoLink;

  @NonNull
  public final TextView witingForEnrollmentTitleTv;

  /**
   * The subclass passes in views it has already located and cast. The argument order must match
   * this list exactly, because neighbouring parameters share types (there are four TextViews and
   * two ConstraintLayouts), so a swap would still compile but bind the wrong view.
   */
  protected FragmentPaymentCardsLobbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calPayLogo, TextView description, Guideline guideline,
      ImageView imageView7, RecyclerView lvCardsCardList, ConstraintLayout rlEmptyListCardList,
      TextView tvEmptyListTitle, ConstraintLayout waitingEnrollmentProcessToDoneView,
      TextView walletInfoLink, TextView witingForEnrollmentTitleTv) {
    // The superclass constructor must run before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calPayLogo = calPayLogo;
    this.description = description;
    this.guideline = guideline;
    this.imageView7 = imageView7;
    this.lvCardsCardList = lvCardsCardList;
    this.rlEmptyListCardList = rlEmptyListCardList;
    this.tvEmptyListTitle = tvEmptyListTitle;
    this.waitingEnrollmentProcessToDoneView = waitingEnrollmentProcessToDoneView;
    this.walletInfoLink = walletInfoLink;
    this.witingForEnrollmentTitleTv = witingForEnrollmentTitleTv;
  }

  @NonNull
  public static FragmentPaymentCardsLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardsLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentCardsLobbyBinding>inflateInternal(inflater, R.layout.fragment_payment_cards_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCardsLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container, so the top element's layout_ attributes stay unresolved
    // until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardsLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCardsLobbyBinding>inflateInternal(inflater, R.layout.fragment_payment_cards_lobby, null, false, component);
  }

  @NonNull
  public static FragmentPaymentCardsLobbyBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardsLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view passed in, decides the binding class, so the view should be the
    // root of fragment_payment_cards_lobby.
    return (FragmentPaymentCardsLobbyBinding)bind(component, view, R.layout.fragment_payment_cards_lobby);
  }
}
