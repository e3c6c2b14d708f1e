/*
 * Exposes eleven views of a charges section as public final fields. Foreign exchange has a layout,
 * a title and two amount views; last charge and postponed charges each have a layout, a title and
 * one amount view; the root layout is the eleventh. The constructor assigns each argument to
 * exactly one field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemConstantDebitCardOtherChargesBinding extends ViewDataBinding {

    public final LinearLayout constantDebitCardForeignExchange;
    public final TextView constantDebitCardForeignExchangeTitle;
    public final CALCustomAmountTextView constantDebitCardForeignExchangeValue1;
    public final CALCustomAmountTextView constantDebitCardForeignExchangeValue2;
    public final LinearLayout constantDebitCardLastCharge;
    public final TextView lastChargeTitle;
    public final CALCustomAmountTextView constantDebitCardLastChargeValue1;
    public final LinearLayout constantDebitCardOtherChargesLayout;
    public final LinearLayout constantDebitCardPostponedCharges;
    public final TextView postponedChargesTitle;
    public final CALCustomAmountTextView constantDebitCardPostponedChargesValue;

    /**
     * Parameter names drop the constantDebitCard prefix the fields carry; for example,
     * foreignExchangeValue2 fills constantDebitCardForeignExchangeValue2. The parameter order
     * matches the field order.
     */
    public ItemConstantDebitCardOtherChargesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout foreignExchange, TextView foreignExchangeTitle, CALCustomAmountTextView foreignExchangeValue1, CALCustomAmountTextView foreignExchangeValue2, LinearLayout lastCharge, TextView lastChargeTitle, CALCustomAmountTextView lastChargeValue1, LinearLayout rootLayout, LinearLayout postponedCharges, TextView postponedChargesTitle, CALCustomAmountTextView postponedChargesValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constantDebitCardForeignExchange = foreignExchange;
        this.constantDebitCardForeignExchangeTitle = foreignExchangeTitle;
        this.constantDebitCardForeignExchangeValue1 = foreignExchangeValue1;
        this.constantDebitCardForeignExchangeValue2 = foreignExchangeValue2;
        this.constantDebitCardLastCharge = lastCharge;
        // Unlike most neighbouring fields, this one has no constantDebitCard prefix, and neither
        // does postponedChargesTitle.
        this.lastChargeTitle = lastChargeTitle;
        this.constantDebitCardLastChargeValue1 = lastChargeValue1;
        // The constructor's rootLayout argument lands here, so code reaches the root as
        // constantDebitCardOtherChargesLayout.
        this.constantDebitCardOtherChargesLayout = rootLayout;
        this.constantDebitCardPostponedCharges = postponedCharges;
        this.postponedChargesTitle = postponedChargesTitle;
        this.constantDebitCardPostponedChargesValue = postponedChargesValue;
    }
}
