/*
 * Holds final references to an amount text view and its enclosing container, assigned once in the
 * constructor after ViewDataBinding's own setup; a concrete subclass supplies both views from its
 * mapped array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCreditFrameInfoAmountViewBinding extends ViewDataBinding {
  @NonNull
  public final CALCustomAmountTextView amountView;

  @NonNull
  public final LinearLayout amountViewContainer;

  public ViewCreditFrameInfoAmountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomAmountTextView amountView, LinearLayout amountViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.amountViewContainer = amountViewContainer;
  }
}
