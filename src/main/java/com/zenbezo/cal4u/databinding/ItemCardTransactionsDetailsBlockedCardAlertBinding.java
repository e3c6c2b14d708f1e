/*
 * Exposes the icon, status text, action button and its enclosing layout from the blocked-card
 * alert layout. Instances come from DataBindingUtil, either by inflating the layout or by binding
 * an existing root view. The concrete subclass locates the four views and passes them in, and they
 * are then fixed in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_transactions_details_blocked_card_alert, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardTransactionsDetailsBlockedCardAlertBinding extends ViewDataBinding {
  /**
   * A TextView used as a button; its enclosing LinearLayout is exposed separately as
   * actionButtonLayout.
   */
  public final android.widget.TextView actionButton;
  public final android.widget.LinearLayout actionButtonLayout;
  /**
   * The alert's image view.
   */
  public final android.widget.ImageView icon;
  public final android.widget.TextView statusText;

  /**
   * Parameter order: actionButton, actionButtonLayout, icon, statusText. The subclass passes its
   * casts in this order.
   */
  protected ItemCardTransactionsDetailsBlockedCardAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.widget.LinearLayout actionButtonLayout,
      android.widget.ImageView icon,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonLayout = actionButtonLayout;
    this.icon = icon;
    this.statusText = statusText;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  public static ItemCardTransactionsDetailsBlockedCardAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_details_blocked_card_alert, root, attachToRoot);
  }

  public static ItemCardTransactionsDetailsBlockedCardAlertBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_details_blocked_card_alert, null, false);
  }

  /**
   * Expects a root view inflated from the blocked-card alert layout.
   */
  public static ItemCardTransactionsDetailsBlockedCardAlertBinding bind(View view) {
    return (ItemCardTransactionsDetailsBlockedCardAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_transactions_details_blocked_card_alert);
  }
}
