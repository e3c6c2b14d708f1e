/*
 * Holds final references to the views of the screen shown when a credit frame increase completes:
 * a last-step view, subtitle and current-frame texts, a divider, and a bottom form title and text,
 * inside a root scroll view. The subclass supplies each located view to the constructor. The
 * constructor stores each one once after ViewDataBinding is set up.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditFrameIncreaseCompleteBinding extends ViewDataBinding {

  public final TextView bottomFormText;
  public final TextView bottomFormTitle;
  public final TextView currentFrameNotEnoughTextView;
  public final TextView currentFrameTextView;
  public final View divider;
  public final TextView giveFormTextView;
  public final TextView increaseFinishSubtitleTextView;
  public final CALLastStepView lastStepView;
  public final CALScrollView rootScrollView;
  /**
   * Six of the view arguments are TextViews, so they bind purely by position and their order must
   * match the subclass's call.
   */
  public FragmentCreditFrameIncreaseCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomFormText, TextView bottomFormTitle,
      TextView currentFrameNotEnoughTextView, TextView currentFrameTextView, View divider,
      TextView giveFormTextView, TextView increaseFinishSubtitleTextView,
      CALLastStepView lastStepView, CALScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormText = bottomFormText;
    this.bottomFormTitle = bottomFormTitle;
    this.currentFrameNotEnoughTextView = currentFrameNotEnoughTextView;
    this.currentFrameTextView = currentFrameTextView;
    this.divider = divider;
    this.giveFormTextView = giveFormTextView;
    this.increaseFinishSubtitleTextView = increaseFinishSubtitleTextView;
    this.lastStepView = lastStepView;
    this.rootScrollView = rootScrollView;
  }
}
