/*
 * Abstract view model type for the benefits button row; it adds nothing to the base item view
 * model, so a concrete subclass must be supplied.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public abstract class CALCardTransactionsDetailsCardBenefitsButtonViewModel extends CALCardTransactionsDetailsItemViewModel {
}
