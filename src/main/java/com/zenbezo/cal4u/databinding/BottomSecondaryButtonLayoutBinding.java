/*
 * Holds the button and root constraint layout of a secondary bottom button layout, keeping the
 * views its subclass passes in as final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSecondaryButtonLayoutBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout root;

  public BottomSecondaryButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
  }
}
