/*
 * Wraps the debit-date section view as a recycler row; it gives typed access to that view and uses
 * the base margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemView;

public class CALCardTransactionsDetailsDebitDateSectionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsDebitDateSectionItemViewHolder(CALCardTransactionsDetailsDebitDateSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }

    public CALCardTransactionsDetailsDebitDateSectionItemView getItemView() {
        // The cast holds because the constructor only accepts this view type.
        return (CALCardTransactionsDetailsDebitDateSectionItemView) itemView;
    }
}
