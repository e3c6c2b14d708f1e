/*
 * Holds typed references to a LinearLayout container and the NestedScrollView root of the
 * fragment_future_payments layout. It also offers static inflate methods that build the layout and
 * return its binding. The constructor stores the views passed in by a subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentFuturePaymentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView rootScrollView;

  public FragmentFuturePaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, NestedScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootScrollView = rootScrollView;
  }

  @NonNull
  public static FragmentFuturePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFuturePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFuturePaymentsBinding>inflateInternal(inflater, R.layout.fragment_future_payments, null, false, component);
  }
}
