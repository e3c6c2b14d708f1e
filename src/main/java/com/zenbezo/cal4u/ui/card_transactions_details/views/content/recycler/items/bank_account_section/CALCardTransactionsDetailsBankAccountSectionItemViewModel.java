/*
 * Carries the bank account record from the card transactions details response to the bank account
 * section view, which reads its name and number for the title.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsBankAccountSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    /**
     * Set once in the constructor and returned by reference from getBankAccount.
     */
    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount;

    public CALCardTransactionsDetailsBankAccountSectionItemViewModel(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount getBankAccount() {
        return bankAccount;
    }
}
