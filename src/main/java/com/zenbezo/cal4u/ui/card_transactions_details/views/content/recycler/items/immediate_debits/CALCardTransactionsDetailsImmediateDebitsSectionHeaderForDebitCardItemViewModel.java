package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemViewModel;

/**
 * Passes only the pay date, while the other immediate-debits header also passes the clock icon.
 */
public class CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel extends CALCardTransactionsDetailsSectionItemViewModel {

    /**
     * Instantiates a new Cal card transactions details immediate debits section header for debit card item view model.
     *
     * @param immediateDebitPayDate the immediate debit pay date
     */
    public CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel(String immediateDebitPayDate) {
        super(immediateDebitPayDate);
    }
}
