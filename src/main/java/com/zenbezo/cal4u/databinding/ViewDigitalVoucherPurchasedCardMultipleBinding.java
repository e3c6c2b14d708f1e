/*
 * Declares the multiple purchased-card voucher binding, whose only view reference is the amount
 * TextView, set once by the constructor that subclasses call with the found view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVoucherPurchasedCardMultipleBinding extends ViewDataBinding {
    public final TextView amountText;

    public ViewDigitalVoucherPurchasedCardMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }
}
