/*
 * Holds final references to the six views of the small amount entry layout: the amount edit text,
 * the coin symbol, two bottom lines, a TickerView and the ConstraintLayout root. Unlike the other
 * two amount entry bindings, this one gives the root its own field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.robinhood.ticker.TickerView;

public abstract class ViewAmountEditTextSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView coinSymbol;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View halfBottomLine;

  @NonNull
  public final TickerView tickerView;

  /**
   * The root argument is stored in the root field; _root goes separately to the superclass.
   */
  public ViewAmountEditTextSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amountEditText, View bottomLine, TextView coinSymbol,
      ConstraintLayout root, View halfBottomLine, TickerView tickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.bottomLine = bottomLine;
    this.coinSymbol = coinSymbol;
    this.root = root;
    this.halfBottomLine = halfBottomLine;
    this.tickerView = tickerView;
  }
}
