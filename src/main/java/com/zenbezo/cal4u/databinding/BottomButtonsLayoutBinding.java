/*
 * Holds a primary button, a secondary button and their root constraint layout for a two-button
 * bottom layout, storing the views its subclass passes in.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonsLayoutBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout root;

  public final Button buttonSecondary;

  /**
   * The secondary button is passed last, after the root.
   */
  public BottomButtonsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout root, Button buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
    this.buttonSecondary = buttonSecondary;
  }
}
