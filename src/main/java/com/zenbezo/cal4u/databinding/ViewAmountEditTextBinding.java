/*
 * Holds final references to the five views of an amount entry layout. These are the
 * AppCompatEditText for the amount, the coinSymbol text, the bottomLine and halfBottomLine views
 * and a pencil image.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAmountEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView coinSymbol;

  @NonNull
  public final View halfBottomLine;

  @NonNull
  public final AppCompatImageView pencilImage;

  /**
   * Stores the views exactly as given. bottomLine and halfBottomLine are both plain View
   * parameters, so passing them swapped compiles but points each field at the other view.
   */
  public ViewAmountEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountEditText, View bottomLine, TextView coinSymbol,
      View halfBottomLine, AppCompatImageView pencilImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.bottomLine = bottomLine;
    this.coinSymbol = coinSymbol;
    this.halfBottomLine = halfBottomLine;
    this.pencilImage = pencilImage;
  }
}
