/*
 * Holds typed references to the views of the debit-card other-charges layout: a foreign-exchange
 * row with a title and two amount views, a comment container and the root layout.
 * ItemDebitCardOtherChargesBindingImpl finds these views and passes them in through the
 * constructor, and the final fields keep them from then on.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemDebitCardOtherChargesBinding extends ViewDataBinding {

    public final LinearLayout debitCardForeignExchange;
    public final TextView foreignExchangeTitle;
    public final CALCustomAmountTextView debitCardForeignExchangeValue1;
    public final CALCustomAmountTextView debitCardForeignExchangeValue2;
    public final LinearLayout debitCardOtherAccountCommentContainer;
    public final LinearLayout debitCardOtherChargesLayout;

    /**
     * The parameter order must match the casts in the Impl subclass; any other order would bind
     * the wrong view to each field.
     */
    public ItemDebitCardOtherChargesBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout foreignExchangeLayout,
            TextView foreignExchangeTitle,
            CALCustomAmountTextView foreignExchangeValue1,
            CALCustomAmountTextView foreignExchangeValue2,
            LinearLayout otherAccountCommentContainer,
            LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.debitCardForeignExchange = foreignExchangeLayout;
        this.foreignExchangeTitle = foreignExchangeTitle;
        this.debitCardForeignExchangeValue1 = foreignExchangeValue1;
        this.debitCardForeignExchangeValue2 = foreignExchangeValue2;
        this.debitCardOtherAccountCommentContainer = otherAccountCommentContainer;
        this.debitCardOtherChargesLayout = rootLayout;
    }
}
