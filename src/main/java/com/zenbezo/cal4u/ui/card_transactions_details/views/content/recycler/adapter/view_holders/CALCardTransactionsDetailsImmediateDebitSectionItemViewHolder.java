/*
 * Wraps the immediate-debit section view as a recycler row laid out with the base margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemView;

public class CALCardTransactionsDetailsImmediateDebitSectionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * With addBottomSpace true the row gets 25 dp sides, 12 dp top and 20 dp bottom.
     */
    public CALCardTransactionsDetailsImmediateDebitSectionItemViewHolder(CALCardTransactionsDetailsImmediateDebitSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }
}
