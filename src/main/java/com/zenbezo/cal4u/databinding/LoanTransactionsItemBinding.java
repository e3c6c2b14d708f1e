/*
 * Exposes the amount, date and description views of a loan transaction row. Static inflate helpers
 * build the binding from R.layout.loan_transactions_item and let the caller choose the parent and
 * whether to attach.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class LoanTransactionsItemBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amount;

    public final CALCustomTextView date;

    public final CALCustomTextView description;

    public LoanTransactionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CALCustomAmountTextView amount, CALCustomTextView date, CALCustomTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.date = date;
        this.description = description;
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    public static LoanTransactionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LoanTransactionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns the binding created for
        // it, cast here to this abstract type.
        return (LoanTransactionsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loan_transactions_item, root, attachToRoot, component);
    }
}
