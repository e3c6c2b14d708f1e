/*
 * Holds the single error message TextView of a no-cards credit-frame screen, set once in the
 * constructor after the ViewDataBinding super call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreditFrameInfoNoCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageTextView;

  public FragmentCreditFrameInfoNoCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTextView = errorMessageTextView;
  }
}
