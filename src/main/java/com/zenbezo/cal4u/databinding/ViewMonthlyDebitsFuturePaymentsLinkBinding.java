/*
 * Holds the text view and root of the future-payments link layout, and offers static factories
 * that inflate that layout and return its binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewMonthlyDebitsFuturePaymentsLinkBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView futureDebitsLinkText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the views that a subclass located; the base ViewDataBinding is set up first.
   */
  public ViewMonthlyDebitsFuturePaymentsLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView futureDebitsLinkText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureDebitsLinkText = futureDebitsLinkText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewMonthlyDebitsFuturePaymentsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; the call then delegates with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewMonthlyDebitsFuturePaymentsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_monthly_debits_future_payments_link, attaching it to
    // root when attachToRoot is true and root is non-null, and returns the binding the library
    // creates for it as this type.
    return ViewDataBinding.<ViewMonthlyDebitsFuturePaymentsLinkBinding>inflateInternal(inflater, R.layout.view_monthly_debits_future_payments_link, root, attachToRoot, component);
  }
}
