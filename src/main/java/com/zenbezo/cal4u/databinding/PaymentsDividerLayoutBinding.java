/*
 * Base binding for a layout with no named child views; it only forwards its constructor arguments
 * to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentsDividerLayoutBinding extends ViewDataBinding {

    public PaymentsDividerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
