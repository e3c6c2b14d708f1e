package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no view references besides the root. The constructor only forwards to ViewDataBinding.
 */
public abstract class ViewCustomerDigitalVoucherNoActiveVouchersBinding extends ViewDataBinding {

    public ViewCustomerDigitalVoucherNoActiveVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
