/*
 * Exposes the five views of the future-payments header as final fields so callers reach them
 * directly. A subclass locates the views and passes them to the constructor, which assigns each
 * one to its field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FuturePaymentsHeaderViewBinding extends ViewDataBinding {

    public final CALCustomAmountTextView debitTotalAmount;
    public final AppCompatImageView infoIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView otherCurrencies;
    public final AppCompatTextView topHeaderTitle;

    /**
     * Arguments arrive in the order listed here, not in the order of the slot numbers the subclass
     * reads them from.
     */
    public FuturePaymentsHeaderViewBinding(Object bindingComponent, View root, int localFieldCount, CALCustomAmountTextView debitTotalAmount, AppCompatImageView infoIcon, ConstraintLayout rootLayout, AppCompatTextView otherCurrencies, AppCompatTextView topHeaderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.debitTotalAmount = debitTotalAmount;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
        this.otherCurrencies = otherCurrencies;
        this.topHeaderTitle = topHeaderTitle;
    }

}
