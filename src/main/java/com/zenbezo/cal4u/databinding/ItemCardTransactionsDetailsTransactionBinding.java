/*
 * Binding type for a single transaction row. It exposes seven views: amount, a barrier beside it,
 * date, name, a debit spread button, a container for payment comments, and the root
 * ConstraintLayout. The concrete class finds these views and passes them to the constructor, which
 * only stores them. The inflate overloads load
 * R.layout.item_card_transactions_details_transaction. The three-argument form passes a null
 * component to the four-argument form, which serves callers that supply their own component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsTransactionBinding extends ViewDataBinding {

    /**
     * Custom amount text view, set from slot 6 of the mapped views.
     */
    public final CALCustomAmountTextView amount;
    /**
     * A ConstraintLayout Barrier that positions other views and has no content of its own to bind.
     */
    public final Barrier amountBarrier;
    public final TextView date;
    /**
     * This binding never sets a listener or visibility on the button.
     */
    public final AppCompatButton debitSpreadButton;
    public final ConstraintLayout rootLayout;
    public final TextView name;
    /**
     * LinearLayout for payment comments, taken from slot 3. This binding adds no children to it.
     */
    public final LinearLayout paymentsCommentsContainer;

    /**
     * The argument order must match the casts in the concrete constructor, where the slots run 6,
     * 5, 1, 4, 0, 2, 3.
     */
    public ItemCardTransactionsDetailsTransactionBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, CALCustomAmountTextView amount, Barrier amountBarrier,
                                                            TextView date, AppCompatButton debitSpreadButton, ConstraintLayout rootLayout,
                                                            TextView name, LinearLayout paymentsCommentsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountBarrier = amountBarrier;
        this.date = date;
        this.debitSpreadButton = debitSpreadButton;
        this.rootLayout = rootLayout;
        this.name = name;
        this.paymentsCommentsContainer = paymentsCommentsContainer;
    }

    public static ItemCardTransactionsDetailsTransactionBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsTransactionBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup parent, boolean attachToParent,
                                                                        Object component) {
        // Inflates into parent, attaching only when attachToParent is true.
        return (ItemCardTransactionsDetailsTransactionBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_transaction, parent, attachToParent, component);
    }
}
