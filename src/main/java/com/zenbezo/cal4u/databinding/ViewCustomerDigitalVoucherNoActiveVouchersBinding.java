/*
 * Declares the binding type for the view_customer_digital_voucher_no_active_vouchers layout. It
 * holds no view references of its own and adds an inflate helper that returns the typed binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewCustomerDigitalVoucherNoActiveVouchersBinding extends ViewDataBinding {

    public ViewCustomerDigitalVoucherNoActiveVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * Inflates through DataBindingUtil. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  public static ViewCustomerDigitalVoucherNoActiveVouchersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.view_customer_digital_voucher_no_active_vouchers, root, attachToRoot);
  }
}
