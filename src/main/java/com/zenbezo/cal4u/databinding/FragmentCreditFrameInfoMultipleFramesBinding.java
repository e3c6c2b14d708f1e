/*
 * Holds typed references to the views of a screen listing several credit frames: a title, a total
 * amount view, a frames count, an increase-frame button, a container for per-frame views, a
 * comments container and two circle buttons, all in a scroll view under a ConstraintLayout root.
 * Every field is final and is assigned once in the constructor, after the ViewDataBinding super
 * call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoAmountView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoIncreaseFrameButtonView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditFrameInfoMultipleFramesBinding extends ViewDataBinding {
  @NonNull
  public final Button circleButton;

  @NonNull
  public final Button circleButtonShadow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView framesAmountTextView;

  @NonNull
  public final LinearLayout framesContainer;

  @NonNull
  public final CALCreditFrameInfoIncreaseFrameButtonView increaseFrameButton;

  @NonNull
  public final LinearLayout metaDataComments;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CALCreditFrameInfoAmountView totalFrameAmountView;

  /**
   * Parameters are stored by position; circleButton and circleButtonShadow share a type, and so do
   * the two LinearLayouts, so swapping either pair would compile but bind the wrong view.
   */
  public FragmentCreditFrameInfoMultipleFramesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button circleButton, Button circleButtonShadow,
      ConstraintLayout rootLayout, TextView framesAmountTextView, LinearLayout framesContainer,
      CALCreditFrameInfoIncreaseFrameButtonView increaseFrameButton,
      LinearLayout metaDataComments, CALScrollView scrollView, TextView titleTextView,
      CALCreditFrameInfoAmountView totalFrameAmountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleButton = circleButton;
    this.circleButtonShadow = circleButtonShadow;
    this.rootLayout = rootLayout;
    this.framesAmountTextView = framesAmountTextView;
    this.framesContainer = framesContainer;
    this.increaseFrameButton = increaseFrameButton;
    this.metaDataComments = metaDataComments;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.totalFrameAmountView = totalFrameAmountView;
  }
}
