/*
 * Holds final references to the four views of the medium amount entry layout: the amount edit
 * text, the coin symbol and the full and half bottom lines.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAmountEditTextMediumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView coinSymbol;

  @NonNull
  public final View halfBottomLine;

  /**
   * Has the same fields as ViewAmountEditTextBinding except the pencil image. The two View
   * arguments for the lines must keep their order, since either type-checks in the other's place.
   */
  public ViewAmountEditTextMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amountEditText, View bottomLine, TextView coinSymbol,
      View halfBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.bottomLine = bottomLine;
    this.coinSymbol = coinSymbol;
    this.halfBottomLine = halfBottomLine;
  }
}
