/*
 * Binding for one standing order debit row, with a date TextView and an amount view inside a
 * ConstraintLayout. The inflate methods take only an inflater. They build
 * item_standing_order_debit with no parent and do not attach it, and the constructor stores the
 * three views the concrete subclass supplies.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemStandingOrderDebitBinding extends ViewDataBinding {
  public final TextView debitDate;

  /**
   * The app's amount view type, so its methods are reachable without a cast.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitValue;

  public final ConstraintLayout rootLayout;

  public ItemStandingOrderDebitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView debitDate,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView debitValue,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debitDate = debitDate;
    this.debitValue = debitValue;
    this.rootLayout = rootLayout;
  }

  /**
   * Forwards to the deprecated overload with a null component.
   */
  public static ItemStandingOrderDebitBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemStandingOrderDebitBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout parameters
    // until a caller adds it to a ViewGroup.
    return ViewDataBinding.<ItemStandingOrderDebitBinding>inflateInternal(inflater, R.layout.item_standing_order_debit, null, false, component);
  }
}
