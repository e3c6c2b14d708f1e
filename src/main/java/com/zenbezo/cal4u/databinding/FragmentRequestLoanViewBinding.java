/*
 * Declares the binding for a layout whose one exposed view is a CALRequestLoanView, stored as
 * requestLoanView, plus a static inflate that delegates to the data binding runtime.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALRequestLoanView;

public abstract class FragmentRequestLoanViewBinding extends ViewDataBinding {
  public final CALRequestLoanView requestLoanView;

  public FragmentRequestLoanViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALRequestLoanView loanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestLoanView = loanView;
  }

  public static FragmentRequestLoanViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes a null DataBindingComponent. The runtime's mapper for
    // R.layout.fragment_request_loan_view decides which concrete subclass is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_loan_view, root, attachToRoot, null);
  }
}
