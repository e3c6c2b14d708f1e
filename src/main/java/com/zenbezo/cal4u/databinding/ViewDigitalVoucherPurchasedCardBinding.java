/*
 * Declares the purchased-card voucher binding's one view reference, the amount TextView, fixed
 * once in the constructor that subclasses call with the view they found.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVoucherPurchasedCardBinding extends ViewDataBinding {
    public final TextView amountText;

    public ViewDigitalVoucherPurchasedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }
}
