/*
 * Exposes two custom amount views of the foreign-currency charges layout. Instances are made by
 * inflating the layout with DataBindingUtil, with or without a parent, or by binding a view
 * already inflated from it. The concrete subclass finds both views and passes them to the
 * protected constructor, which fixes them in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_transactions_details_app_bar_foreign_currency_charges, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding extends ViewDataBinding {
  /**
   * Typed as CALCustomAmountTextView, so code using it can call that class's methods without a
   * cast.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView amountText;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView secondAmountText;

  /**
   * amountText comes first and secondAmountText second. The subclass must pass its casts in this
   * order.
   */
  protected ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView amountText,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView secondAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.secondAmountText = secondAmountText;
  }

  public static ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_details_app_bar_foreign_currency_charges, root, attachToRoot);
  }

  /**
   * Inflates with no parent and without attaching, returning a detached root.
   */
  public static ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_details_app_bar_foreign_currency_charges, null, false);
  }

  /**
   * The view given here must be the root of a tree inflated from this layout.
   */
  public static ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding bind(View view) {
    return (ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_transactions_details_app_bar_foreign_currency_charges);
  }
}
