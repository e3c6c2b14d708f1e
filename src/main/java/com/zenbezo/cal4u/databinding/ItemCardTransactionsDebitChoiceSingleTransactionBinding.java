/*
 * Binds a layout that exposes no views by field. The binding can still be inflated through
 * DataBindingUtil, with or without a parent, or attached to an existing root view, and the
 * concrete subclass supplies the base-class state.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_transactions_debit_choice_single_transaction, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardTransactionsDebitChoiceSingleTransactionBinding extends ViewDataBinding {

  /**
   * Takes only the base arguments because there are no id'd views to store.
   */
  protected ItemCardTransactionsDebitChoiceSingleTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The created binding's root is added to root only when attachToRoot is true.
   */
  public static ItemCardTransactionsDebitChoiceSingleTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_debit_choice_single_transaction, root, attachToRoot);
  }

  public static ItemCardTransactionsDebitChoiceSingleTransactionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_transactions_debit_choice_single_transaction, null, false);
  }

  /**
   * The view passed in must be the root of a tree inflated from this layout.
   */
  public static ItemCardTransactionsDebitChoiceSingleTransactionBinding bind(View view) {
    return (ItemCardTransactionsDebitChoiceSingleTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_transactions_debit_choice_single_transaction);
  }
}
