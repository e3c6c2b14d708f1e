/*
 * Gives typed access to a single immediate-transaction row: an amount view, date and name text
 * views, and a container for payment comments. The static inflate methods pass the row layout to
 * the data-binding library. The concrete subclass it builds finds these four views and hands them
 * to the constructor, which keeps them in final fields.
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

public abstract class ItemCardTransactionsDetailsImmediateTransactionBinding extends ViewDataBinding {
    @NonNull
    public final CALCustomAmountTextView amountView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView name;
    /**
     * Non-null like the others, set once by the constructor.
     */
    @NonNull
    public final LinearLayout paymentsCommentContainer;

    /**
     * localFieldCount is 0 from the concrete binding; the views arrive in this parameter order,
     * not in the order of their slots.
     */
    public ItemCardTransactionsDetailsImmediateTransactionBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView amountView, TextView date, TextView name, LinearLayout paymentsCommentContainer) {
        super(obj, view, localFieldCount);
        this.amountView = amountView;
        this.date = date;
        this.name = name;
        this.paymentsCommentContainer = paymentsCommentContainer;
    }

    /**
     * Delegates with a null component so the default is used; attachToParent decides whether the
     * row joins viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsImmediateTransactionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * inflateInternal inflates the row layout; the resulting binding is cast to this type, and obj
     * is passed as the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsImmediateTransactionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsImmediateTransactionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_immediate_transaction, viewGroup, attachToParent, obj);
    }
}
