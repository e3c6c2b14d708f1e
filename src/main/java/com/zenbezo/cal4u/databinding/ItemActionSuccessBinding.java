/*
 * Holds a typed reference to a single success note text view, stored once by a subclass
 * constructor and read through a public final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionSuccessBinding extends ViewDataBinding {
  public final TextView successNote;

  public ItemActionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView successNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successNote = successNote;
  }
}
