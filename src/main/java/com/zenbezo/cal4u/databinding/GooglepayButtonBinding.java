/*
 * Base binding that exposes no child views and only forwards the component, root and field count
 * to its parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GooglepayButtonBinding extends ViewDataBinding {
  public GooglepayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
