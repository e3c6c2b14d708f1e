/*
 * Wraps the cards-pager placeholder view as a recycler row whose layout params are never replaced.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder.CALCardTransactionsDetailsCardsPagerPlaceholderItemView;

public class CALCardTransactionsDetailsCardsPagerPlaceholderItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsCardsPagerPlaceholderItemViewHolder(CALCardTransactionsDetailsCardsPagerPlaceholderItemView itemView) {
        // Passes false, so extraBottomSpacing is off for this row.
        super(itemView, false);
    }

    @Override
    public void setLayoutParams() {
        // The placeholder keeps its own layout params.
    }
}
