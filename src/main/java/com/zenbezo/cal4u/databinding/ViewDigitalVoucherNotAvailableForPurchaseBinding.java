/*
 * Declares typed references to a Button and a TextView for the digital voucher
 * not-available-for-purchase layout, stored as an implementation passes them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVoucherNotAvailableForPurchaseBinding extends ViewDataBinding {

    public final Button button;
    public final TextView textView;
    public ViewDigitalVoucherNotAvailableForPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button button
        ,TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
