/*
 * Holds typed references to an error icon, its message text and an info link, set once by a
 * subclass constructor and read through public final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class GooglePayErrorFragmentBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  public final CALCustomTextView errorText;

  public final CALCustomTextView googlePayInfoLink;

  /**
   * The base class keeps the binding component and root, and the three views are stored exactly as
   * given.
   */
  public GooglePayErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorIcon, CALCustomTextView errorText,
      CALCustomTextView googlePayInfoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.googlePayInfoLink = googlePayInfoLink;
  }
}
