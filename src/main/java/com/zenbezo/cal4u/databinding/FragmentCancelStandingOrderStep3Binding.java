/*
 * Holds the final cancellation step's views as final public fields, filled once by the
 * constructor, with the scroll view root kept among them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCancelStandingOrderStep3Binding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView detailsLinkText;

  public final ConstraintLayout mainLayout;

  public final CALLastStepView lastStepView;

  public final CALScrollView rootView;

  /**
   * Views are stored exactly as passed, with no null checks; _localFieldCount goes to the
   * superclass unchanged.
   */
  public FragmentCancelStandingOrderStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView detailsLinkText,
      ConstraintLayout mainLayout, CALLastStepView lastStepView, CALScrollView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailsLinkText = detailsLinkText;
    this.mainLayout = mainLayout;
    this.lastStepView = lastStepView;
    this.rootView = rootView;
  }
}
