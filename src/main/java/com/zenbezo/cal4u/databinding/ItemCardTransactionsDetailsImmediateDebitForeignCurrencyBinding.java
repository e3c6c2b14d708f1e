/*
 * Gives typed access to the immediate-debit foreign-currency row, whose single bound view is a
 * custom amount view. The static inflate methods pass the layout to the data-binding library,
 * which builds the concrete subclass. That subclass hands this view to the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding extends ViewDataBinding {
    @NonNull
    public final CALCustomAmountTextView amountView;

    /**
     * localFieldCount is 0 from the concrete binding; amountView is the inflated root itself.
     */
    public ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView amountView) {
        super(obj, view, localFieldCount);
        this.amountView = amountView;
    }

    /**
     * Uses the default component by delegating with null; when attachToParent is true, the row is
     * added to viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Inflates the foreign-currency row layout through inflateInternal and casts the binding to
     * this type; obj is the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_immediate_debit_foreign_currency, viewGroup, attachToParent, obj);
    }
}
