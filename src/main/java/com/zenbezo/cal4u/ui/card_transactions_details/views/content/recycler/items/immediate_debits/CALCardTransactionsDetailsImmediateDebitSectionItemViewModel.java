package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

/**
 * Wraps one immediate-debit result for the section view. debitCard decides whether an empty
 * section shows a placeholder.
 */
public class CALCardTransactionsDetailsImmediateDebitSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit immediateDebit;
    public boolean debitCard;

    /**
     * Instantiates a new Cal card transactions details immediate debit section item view model.
     *
     * @param immediateDebit the immediate debit
     */
    public CALCardTransactionsDetailsImmediateDebitSectionItemViewModel(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit immediateDebit) {
        // This form means "not a debit card", so when there are no debit days the section shows
        // nothing at all.
        this.immediateDebit = immediateDebit;
        debitCard = false;
    }

    /**
     * Instantiates a new Cal card transactions details immediate debit section item view model.
     *
     * @param immediateDebit the immediate debit
     * @param debitCard      the debit card
     */
    public CALCardTransactionsDetailsImmediateDebitSectionItemViewModel(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit immediateDebit,boolean debitCard) {
        this.immediateDebit = immediateDebit;
        this.debitCard = debitCard;
    }

    /**
     * Gets immediate debit.
     *
     * @return the immediate debit
     */
    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit getImmediateDebit() {
        return immediateDebit;
    }
    public boolean isDebitCard(){
        return debitCard;
    }
}
