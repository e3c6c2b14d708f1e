/*
 * Defines a typed holder for the call popup dialog layout's two text views. The concrete subclass
 * stores them once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallPopupMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * The subclass passes bottomText from slot 2 and phoneNumberText from slot 1, so the order of
   * these two TextView parameters must not change.
   */
  public DialogCallPopupMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText, TextView phoneNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.phoneNumberText = phoneNumberText;
  }
}
