/*
 * Base binding for the no-values voucher item; it has no view fields and only forwards the
 * component, root and observed-field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVouchersNoValuesItemBinding extends ViewDataBinding {

    public ViewDigitalVouchersNoValuesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
