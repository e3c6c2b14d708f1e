/*
 * Holds the list of transactions waiting for approval, which the approval section view renders as
 * rows. The list is stored by reference as given and may be null or empty; getTransactions hands
 * it back with an unchecked cast to the item type.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals;

import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.List;

public class CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel extends CALCardTransactionsDetailsItemViewModel{

    public List transactions;
    public CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel(List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> transactions) {
        this.transactions = transactions;
    }

    public List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> getTransactions() {
        return (List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>)transactions;
    }

}
