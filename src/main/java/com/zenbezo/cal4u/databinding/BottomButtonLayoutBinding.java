/*
 * Holds the single button of a bottom button layout and its root linear layout, and inflates that
 * layout resource through the data binding utility.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonLayoutBinding extends ViewDataBinding {
  public final Button button;

  public final LinearLayout root;

  public BottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
  }

  public static BottomButtonLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class for the layout id; its generic result is taken as
    // this type without an explicit cast.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.bottom_button_layout, root, attachToRoot);
  }
}
