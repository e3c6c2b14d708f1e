/*
 * Holds the amount and title views of the left payment amount layout; the constructor takes the
 * amount first and stores each view once in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCalChoiceLeftPaymentAmountBinding extends ViewDataBinding {
  public final CALCustomAmountTextView amountView;

  public final TextView titleView;

  public ViewCalChoiceLeftPaymentAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomAmountTextView amountView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.titleView = titleView;
  }
}
