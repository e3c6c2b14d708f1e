/*
 * Holds typed references to the ten views of a points-entry form. These are a title row, a
 * CALAmountEditText with a note text and an error text beneath it, an error container with its
 * text, and a regulations row with a text, a checkbox and its own error container. The scroll root
 * is not among these fields, so a subclass has to keep it itself. The constructor stores each view
 * passed in and forwards the binding bookkeeping to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;

public abstract class FragmentExchangeElalPointsSetNumberOfPointsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CheckBox checkbox;

  /**
   * A LinearLayout, separate from errorContainer, tied to the regulations row.
   */
  @NonNull
  public final LinearLayout confirmRegulationsError;

  @NonNull
  public final LinearLayout confirmRegulationsLayout;

  @NonNull
  public final TextView confirmRegulationsText;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CALAmountEditText numOfPointsEditText;

  /**
   * This error text and numOfPointsEditTextBottomNote both belong to the amount field.
   */
  @NonNull
  public final TextView numOfPointsEditTextBottomError;

  @NonNull
  public final TextView numOfPointsEditTextBottomNote;

  /**
   * Parameters must be passed in exactly this order. Several share a type, such as the four
   * LinearLayouts or the TextViews errorText, numOfPointsEditTextBottomError and
   * numOfPointsEditTextBottomNote, so swapping them would still compile and bind the wrong view.
   */
  public FragmentExchangeElalPointsSetNumberOfPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout titleLayout, CheckBox checkbox,
      LinearLayout confirmRegulationsError, LinearLayout confirmRegulationsLayout,
      TextView confirmRegulationsText, LinearLayout errorContainer, TextView errorText,
      CALAmountEditText numOfPointsEditText, TextView numOfPointsEditTextBottomError,
      TextView numOfPointsEditTextBottomNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.checkbox = checkbox;
    this.confirmRegulationsError = confirmRegulationsError;
    this.confirmRegulationsLayout = confirmRegulationsLayout;
    this.confirmRegulationsText = confirmRegulationsText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.numOfPointsEditText = numOfPointsEditText;
    this.numOfPointsEditTextBottomError = numOfPointsEditTextBottomError;
    this.numOfPointsEditTextBottomNote = numOfPointsEditTextBottomNote;
  }
}
