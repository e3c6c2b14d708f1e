/*
 * Gives typed access to the views of the immediate-transactions card shown under a debit date: an
 * outer container, a container for foreign-currency rows, a total amount and its title. Callers
 * inflate it through the static methods, which pass the layout resource to the data-binding
 * library. The library builds the concrete subclass, and that subclass hands the looked-up views
 * to the constructor here, which only stores them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout foreignCurrenciesContainer;
    @NonNull
    public final CALCustomAmountTextView totalAmount;
    @NonNull
    public final TextView totalAmountTitle;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the concrete binding
     * passes 0, and the four views arrive already found in the inflated tree.
     */
    public ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding(Object obj, View view, int localFieldCount, LinearLayout container, LinearLayout foreignCurrenciesContainer, CALCustomAmountTextView totalAmount, TextView totalAmountTitle) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.foreignCurrenciesContainer = foreignCurrenciesContainer;
        this.totalAmount = totalAmount;
        this.totalAmountTitle = totalAmountTitle;
    }

    /**
     * Inflates with the default binding component by delegating to the four-argument overload with
     * a null component. attachToParent follows LayoutInflater: when it is true, the new view is
     * added to viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * inflateInternal inflates this card's fixed layout resource and returns the binding the
     * library created for it, which is cast to this type; obj is passed through as the binding
     * component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_debit_date_immediate_transactions, viewGroup, attachToParent, obj);
    }
}
