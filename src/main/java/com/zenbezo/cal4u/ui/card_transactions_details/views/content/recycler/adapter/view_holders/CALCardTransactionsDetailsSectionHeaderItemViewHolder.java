/*
 * Wraps the section-header view as a recycler row laid out with the base margins.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemView;

public class CALCardTransactionsDetailsSectionHeaderItemViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * addBottomSpace alone decides whether the header gets a 20 dp bottom margin.
     */
    public CALCardTransactionsDetailsSectionHeaderItemViewHolder(CALCardTransactionsDetailsSectionItemView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }
}
