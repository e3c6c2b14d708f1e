/*
 * Abstract binding for a card item layout in the all-cards view, holding one marker view as a
 * field. The inflate overloads use DataBindingUtil with this layout's id, and bind attaches to a
 * view that is already inflated.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_all_cards_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardAllCardsViewBinding extends ViewDataBinding {
  public final android.view.View selectedMarker;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemCardAllCardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View selectedMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedMarker = selectedMarker;
  }

  public static ItemCardAllCardsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_all_cards_view, root, attachToRoot);
  }

  public static ItemCardAllCardsViewBinding inflate(LayoutInflater inflater) {
    // Detached and without a parent; the caller places the root.
    return DataBindingUtil.inflate(inflater, R.layout.item_card_all_cards_view, null, false);
  }

  public static ItemCardAllCardsViewBinding bind(View view) {
    // The cast holds only for a view that came from this layout.
    return (ItemCardAllCardsViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_all_cards_view);
  }
}
