/*
 * Holds the single Button of the black rounded button layout, passed in by the concrete binding's
 * constructor and never reassigned because the field is final.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBlackRoundedButtonBinding extends ViewDataBinding {
  public final Button button;

  public ViewBlackRoundedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
