/*
 * Holds final references to the ten views of the amount slider layout. These are the seek bar with
 * its min and max labels, a chosen-amount text and a chosen-amount edit text each in its own
 * LinearLayout, an error text in an error layout, and a ConstraintLayout. The constructor only
 * stores the views it is given, and two fields are named differently from their parameters.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALCustomSeekBar;

public abstract class ViewAmountSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountErrorLayout;

  @NonNull
  public final TextView amountErrorText;

  @NonNull
  public final CALAmountEditText chosenAmountEditText;

  @NonNull
  public final LinearLayout chosenAmountEditTextLayout;

  @NonNull
  public final TextView chosenAmountText;

  @NonNull
  public final LinearLayout chosenAmountTextLayout;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final CALCustomSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekBarLayout;

  /**
   * Two parameters are renamed when stored: amountErrorTxt becomes amountErrorText, and root
   * becomes seekBarLayout. So seekBarLayout is whatever view the caller passes as the last
   * argument.
   */
  public ViewAmountSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountErrorLayout, TextView amountErrorTxt,
      CALAmountEditText chosenAmountEditText, LinearLayout chosenAmountEditTextLayout,
      TextView chosenAmountText, LinearLayout chosenAmountTextLayout, TextView maxValueText,
      TextView minValueText, CALCustomSeekBar seekBar, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountErrorLayout = amountErrorLayout;
    this.amountErrorText = amountErrorTxt;
    this.chosenAmountEditText = chosenAmountEditText;
    this.chosenAmountEditTextLayout = chosenAmountEditTextLayout;
    this.chosenAmountText = chosenAmountText;
    this.chosenAmountTextLayout = chosenAmountTextLayout;
    this.maxValueText = maxValueText;
    this.minValueText = minValueText;
    this.seekBar = seekBar;
    this.seekBarLayout = root;
  }
}
