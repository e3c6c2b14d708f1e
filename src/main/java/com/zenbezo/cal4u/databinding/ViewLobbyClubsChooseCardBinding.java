/*
 * Inflates or attaches the card-choice layout and exposes its four id-bearing views as final
 * fields. Callers get an instance only through the static inflate or bind methods, which go
 * through DataBindingUtil and return a concrete subclass. That subclass finds the views in the
 * tree and hands them to the protected constructor, where they are stored once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_lobby_clubs_choose_card, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewLobbyClubsChooseCardBinding extends ViewDataBinding {
  public final android.widget.TextView button;
  public final android.widget.ImageView calCardItem;
  public final android.widget.LinearLayout cardInfoContainer;
  public final android.widget.TextView cardName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * nothing.
   */
  protected ViewLobbyClubsChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView button,
      android.widget.ImageView calCardItem,
      android.widget.LinearLayout cardInfoContainer,
      android.widget.TextView cardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.calCardItem = calCardItem;
    this.cardInfoContainer = cardInfoContainer;
    this.cardName = cardName;
  }

  public static ViewLobbyClubsChooseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add getRoot
    // to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_choose_card, root, attachToRoot);
  }

  public static ViewLobbyClubsChooseCardBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout parameters until it is
    // added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_choose_card, null, false);
  }

  public static ViewLobbyClubsChooseCardBinding bind(View view) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    return (ViewLobbyClubsChooseCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lobby_clubs_choose_card);
  }
}
