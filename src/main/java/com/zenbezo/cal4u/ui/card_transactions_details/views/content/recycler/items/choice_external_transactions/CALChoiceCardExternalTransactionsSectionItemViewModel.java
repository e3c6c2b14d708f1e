/*
 * Holds the list of external transactions for the choice-card section, stored as passed in.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.List;

public class CALChoiceCardExternalTransactionsSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> transactions;

    public CALChoiceCardExternalTransactionsSectionItemViewModel(List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> transactions){
        this.transactions = transactions;
    }

    /**
     * Returns the stored reference itself, which may be null; the section view treats null as
     * having no transactions.
     */
    public List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> getTransactions() {
        return transactions;
    }
}
