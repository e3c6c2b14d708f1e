/*
 * Declares the typed handle for the debit spreading amount layout. It has five final view fields,
 * among them a custom amount view and a link kept as a plain View, each set once through the
 * protected constructor. Factories inflate or bind via DataBindingUtil with this layout's id. Some
 * fields start with a capital letter while the matching parameters do not; the assignments pair
 * them by position.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_debit_spreading_amount_spreading, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentDebitSpreadingAmountSpreadingBinding extends ViewDataBinding {
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView AmountEditText;
  public final android.widget.TextView SubTitle;
  /**
   * Typed as View, so only base View methods apply without a cast.
   */
  public final android.view.View AskForLoanLink;
  public final android.widget.TextView ChargeComment;
  public final android.widget.TextView ChargeDate;

  /**
   * Arguments are taken by position, so the concrete binding must pass them in this order, which
   * differs from the slot order of its id map.
   */
  protected FragmentDebitSpreadingAmountSpreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView AmountEditText,
      android.widget.TextView SubTitle,
      android.view.View askForLoanLink,
      android.widget.TextView chargeComment,
      android.widget.TextView chargeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AmountEditText = AmountEditText;
    this.SubTitle = SubTitle;
    this.AskForLoanLink = askForLoanLink;
    this.ChargeComment = chargeComment;
    this.ChargeDate = chargeDate;
  }

  public static FragmentDebitSpreadingAmountSpreadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_amount_spreading, root, attachToRoot);
  }

  public static FragmentDebitSpreadingAmountSpreadingBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_amount_spreading, null, false);
  }

  public static FragmentDebitSpreadingAmountSpreadingBinding bind(View view) {
    return (FragmentDebitSpreadingAmountSpreadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_debit_spreading_amount_spreading);
  }
}
