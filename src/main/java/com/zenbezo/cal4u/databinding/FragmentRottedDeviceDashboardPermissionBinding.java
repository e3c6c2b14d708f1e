/*
 * Declares three TextView references that a subclass supplies through the constructor. They are
 * final and assigned once, after ViewDataBinding has received the root view and local field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRottedDeviceDashboardPermissionBinding extends ViewDataBinding {
  public final TextView noThanksView;

  public final TextView textView;

  public final TextView titleView;

  public FragmentRottedDeviceDashboardPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noThanksView, TextView textView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThanksView = noThanksView;
    this.textView = textView;
    this.titleView = titleView;
  }
}
