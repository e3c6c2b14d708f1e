/*
 * Holds the two text views of the card-details layout and offers three ways to get an instance:
 * inflate the layout under a parent, inflate it alone, or bind a view already inflated from it.
 * Each path goes through DataBindingUtil, which creates the concrete subclass and passes the found
 * views to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_details_view_2, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardDetailsView2Binding extends ViewDataBinding {
  public final android.widget.TextView bottomNote;
  public final android.widget.TextView cardDetailsText;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The views are stored
   * once, in final fields.
   */
  protected ItemCardDetailsView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomNote,
      android.widget.TextView cardDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNote = bottomNote;
    this.cardDetailsText = cardDetailsText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  public static ItemCardDetailsView2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_details_view_2, root, attachToRoot);
  }

  public static ItemCardDetailsView2Binding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_details_view_2, null, false);
  }

  /**
   * The view is expected to be the root of a tree inflated from item_card_details_view_2.
   */
  public static ItemCardDetailsView2Binding bind(View view) {
    return (ItemCardDetailsView2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_details_view_2);
  }
}
