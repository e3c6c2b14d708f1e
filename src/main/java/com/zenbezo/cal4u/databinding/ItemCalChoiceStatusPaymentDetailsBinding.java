/*
 * Holds typed references to an amount view and a plain text view. They are passed once to the
 * constructor and exposed as public final fields for callers to fill.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCalChoiceStatusPaymentDetailsBinding extends ViewDataBinding {
  public final CALCustomAmountTextView amountView;

  public final TextView text;

  public ItemCalChoiceStatusPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomAmountTextView amountView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.text = text;
  }
}
