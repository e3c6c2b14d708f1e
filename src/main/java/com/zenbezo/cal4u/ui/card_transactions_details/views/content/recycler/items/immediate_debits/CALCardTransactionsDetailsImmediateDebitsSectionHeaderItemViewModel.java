package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemViewModel;

/**
 * Section header for immediate debits, made of the pay date text plus the clock icon drawable.
 */
public class CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel extends CALCardTransactionsDetailsSectionItemViewModel {

    /**
     * Instantiates a new Cal card transactions details immediate debits section header item view model.
     *
     * @param immediateDebitPayDate the immediate debit pay date
     */
    public CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel(String immediateDebitPayDate) {
        super(immediateDebitPayDate, R.drawable.ic_clock);
    }
}
