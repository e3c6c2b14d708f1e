/*
 * Holds final references to a scroll selection item's container layout and text view, which a
 * subclass passes in once it has located them in the inflated view tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewScrollSelectionItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView text;

  public ViewScrollSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }
}
