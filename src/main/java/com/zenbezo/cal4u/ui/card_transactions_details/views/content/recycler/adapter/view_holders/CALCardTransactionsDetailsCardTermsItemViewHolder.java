/*
 * Wraps the card-terms view as a recycler row laid out with the base margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms.CALCardTransactionsDetailsCardTermsItemView;

public class CALCardTransactionsDetailsCardTermsItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * The addBottomSpace flag decides whether the base layout adds a 20 dp bottom margin.
     */
    public CALCardTransactionsDetailsCardTermsItemViewHolder(CALCardTransactionsDetailsCardTermsItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }
}
