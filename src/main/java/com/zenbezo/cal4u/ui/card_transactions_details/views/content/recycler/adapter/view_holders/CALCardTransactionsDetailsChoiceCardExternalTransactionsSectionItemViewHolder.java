/*
 * Wraps the choice-card external-transactions section view as a recycler row that uses the base
 * margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemView;

public class CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * Inherits setLayoutParams, so addBottomSpace alone decides between a 0 and a 20 dp bottom
     * margin.
     */
    public CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewHolder(CALChoiceCardExternalTransactionsSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }
}
