/*
 * Wraps the benefits-button view as a recycler row that keeps the base margin layout.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button.CALCardTransactionsDetailsCardBenefitsButtonView;

public class CALCardTransactionsDetailsCardBenefitsButtonViewHolder extends CALCardTransactionsDetailsItemViewHolder {

    /**
     * With no override, setLayoutParams gives 25 dp sides, 12 dp top, and 20 dp bottom only when
     * addBottomSpace is true.
     */
    public CALCardTransactionsDetailsCardBenefitsButtonViewHolder(CALCardTransactionsDetailsCardBenefitsButtonView itemView, boolean addBottomSpace) {
        super(itemView, addBottomSpace);
    }
}
