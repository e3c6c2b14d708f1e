/*
 * Gives typed access to the item container and title of the view_lobby_clubs_card layout. The
 * layout can be newly inflated or bound to an existing tree. DataBindingUtil maps the layout id to
 * the concrete binding, which passes the located views into the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_lobby_clubs_card, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewLobbyClubsCardBinding extends ViewDataBinding {
  /**
   * The container is exposed so callers can add their own child views to it.
   */
  public final android.widget.LinearLayout itemContainer;
  public final android.widget.TextView title;

  /**
   * The container comes first and the title second, matching the slot order used by the concrete
   * binding.
   */
  protected ViewLobbyClubsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemContainer,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.title = title;
  }

  /**
   * If attachToRoot is false, root may be null and only supplies layout parameters.
   */
  public static ViewLobbyClubsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card, root, attachToRoot);
  }

  /**
   * The result is detached, and the caller must attach its root view.
   */
  public static ViewLobbyClubsCardBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card, null, false);
  }

  /**
   * The cast assumes the tree came from view_lobby_clubs_card.
   */
  public static ViewLobbyClubsCardBinding bind(View view) {
    return (ViewLobbyClubsCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lobby_clubs_card);
  }
}
