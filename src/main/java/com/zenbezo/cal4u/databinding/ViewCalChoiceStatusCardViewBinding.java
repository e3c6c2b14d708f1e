/*
 * Holds the six view references of the choice status card layout: an amount view, a button, the
 * changesNotAllowedContainer layout and three text views. Each is passed once to the constructor,
 * in the order the fields are declared, and stored in a final field that callers read directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCalChoiceStatusCardViewBinding extends ViewDataBinding {
  public final CALCustomAmountTextView amountView;

  public final Button button;

  public final LinearLayout changesNotAllowedContainer;

  public final TextView commentView;

  public final TextView titleView;

  public final TextView unableCommentView;

  public ViewCalChoiceStatusCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomAmountTextView amountView, Button button,
      LinearLayout changesNotAllowedContainer, TextView commentView, TextView titleView,
      TextView unableCommentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.button = button;
    this.changesNotAllowedContainer = changesNotAllowedContainer;
    this.commentView = commentView;
    this.titleView = titleView;
    this.unableCommentView = unableCommentView;
  }
}
