/*
 * Holds the amount, icon and details text views of the choice comment layout as final fields set
 * once by the constructor, whose argument order is amount, icon, details rather than the order the
 * fields are declared in.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCalChoiceCommentBinding extends ViewDataBinding {
  public final CALCustomAmountTextView amountView;

  public final TextView detailsTextView;

  public final ImageView iconView;

  public ViewCalChoiceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CALCustomAmountTextView amountView, ImageView iconView, TextView detailsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.iconView = iconView;
    this.detailsTextView = detailsTextView;
  }
}
