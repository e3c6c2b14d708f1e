/*
 * Holds final references to the six views of the small amount slider: the seek bar, the min and
 * max labels, the chosen amount text, the LinearLayout sliderLayout and the root ConstraintLayout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALCustomSeekBar;

public abstract class ViewAmountSliderSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView chosenAmountText;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CALCustomSeekBar seekBar;

  @NonNull
  public final LinearLayout sliderLayout;

  /**
   * The constructor takes its views in a different order from the field declarations, with
   * sliderLayout first and rootLayout last. The three TextView parameters in between can be
   * swapped without a compile error, so callers must match this order exactly.
   */
  public ViewAmountSliderSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sliderLayout, TextView minValueText,
      TextView maxValueText, TextView chosenAmountText, CALCustomSeekBar seekBar,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderLayout = sliderLayout;
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
    this.chosenAmountText = chosenAmountText;
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
  }
}
