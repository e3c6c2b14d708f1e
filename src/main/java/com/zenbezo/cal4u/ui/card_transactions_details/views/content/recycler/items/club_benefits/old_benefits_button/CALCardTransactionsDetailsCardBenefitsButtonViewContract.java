/*
 * Single callback fired when the benefits button is clicked.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button;

public interface CALCardTransactionsDetailsCardBenefitsButtonViewContract {

    void onButtonClicked();
}
