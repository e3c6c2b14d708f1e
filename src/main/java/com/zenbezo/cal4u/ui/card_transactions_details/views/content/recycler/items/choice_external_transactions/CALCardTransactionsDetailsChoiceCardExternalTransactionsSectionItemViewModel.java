/*
 * View model for the external-transactions section that only stores the transaction list it is
 * given and returns that same reference. A null or empty list therefore reaches the view
 * unchanged, and a null list yields no transaction rows.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.List;

public class CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel
{
    /**
     * Stored by reference rather than copied, so later changes to the caller's list are visible
     * here.
     */
    private List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> transactions;

    public CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewModel(List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> transactions)
    {
        this.transactions = transactions;
    }

    public List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> getTransactions()
    {
        return transactions;
    }
}
