/*
 * Gives typed access to the icon and text views of the view_lobby_clubs_card_item layout. The
 * layout can be inflated fresh or bound to a tree built from it. DataBindingUtil maps the layout
 * id to the concrete binding, which supplies the located views to the protected constructor.
 * Callers then set the icon and text through the fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_lobby_clubs_card_item, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewLobbyClubsCardItemBinding extends ViewDataBinding {
  public final android.widget.ImageView icon;
  public final android.widget.TextView regularTextView;

  /**
   * The icon comes first, then the text view, in the same order as their slots.
   */
  protected ViewLobbyClubsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView regularTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.regularTextView = regularTextView;
  }

  /**
   * When attachToRoot is false, root may be null and only supplies layout parameters.
   */
  public static ViewLobbyClubsCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card_item, root, attachToRoot);
  }

  /**
   * Inflates detached; the caller must add the returned root view to a parent, for example a
   * container view.
   */
  public static ViewLobbyClubsCardItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card_item, null, false);
  }

  /**
   * Works only for a view whose tree was inflated from view_lobby_clubs_card_item.
   */
  public static ViewLobbyClubsCardItemBinding bind(View view) {
    return (ViewLobbyClubsCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lobby_clubs_card_item);
  }
}
