/*
 * Wraps the legal-note view as a recycler row that has no extra bottom spacing.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;

public class CALCardTransactionsDetailsLegalNoteItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    public CALCardTransactionsDetailsLegalNoteItemViewHolder(CALLegalNoteView itemView) {
        // The one-argument constructor leaves extraBottomSpacing false, so the base layout gives a
        // zero bottom margin.
        super(itemView);
    }
}
