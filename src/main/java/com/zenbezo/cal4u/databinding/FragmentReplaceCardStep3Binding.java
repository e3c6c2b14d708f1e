/*
 * Holds public final references to a last-step view, a content layout, a note text view and a
 * scroll view. It stores each constructor argument after passing the first three to
 * ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentReplaceCardStep3Binding extends ViewDataBinding {
  public final CALLastStepView lastStepView;

  public final LinearLayout contentLayout;

  public final TextView noteText;

  public final CALScrollView scrollView;

  public FragmentReplaceCardStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CALLastStepView lastStepView, LinearLayout contentLayout,
      TextView titleView, CALScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastStepView = lastStepView;
    this.contentLayout = contentLayout;
    // noteText is filled from the parameter named titleView.
    this.noteText = titleView;
    this.scrollView = scrollView;
  }
}
