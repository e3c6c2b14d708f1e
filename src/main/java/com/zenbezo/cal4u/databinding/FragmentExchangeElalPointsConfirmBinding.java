/*
 * Holds typed references to three views: a body text, a CALLastStepView and the ConstraintLayout
 * root. A subclass supplies the views, and the constructor stores them in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

public abstract class FragmentExchangeElalPointsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CALLastStepView lastStepView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views are stored in parameter order, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public FragmentExchangeElalPointsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, CALLastStepView lastStepView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.lastStepView = lastStepView;
    this.rootLayout = rootLayout;
  }
}
