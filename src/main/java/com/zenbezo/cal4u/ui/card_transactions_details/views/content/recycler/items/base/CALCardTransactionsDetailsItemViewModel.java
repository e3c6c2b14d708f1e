/*
 * Stateless common base type for the section item view models.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base;

public abstract class CALCardTransactionsDetailsItemViewModel {

    public CALCardTransactionsDetailsItemViewModel() {}

}
