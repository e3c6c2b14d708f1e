/*
 * Holds the optional body parameters for requesting a bank account's recent transactions: an
 * account identifier and how many transactions to show.
 */
package com.zenbezo.cal4u.data.transactions_last_for_bank_account;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALGetLastTransactionsForBankAccountParams extends CALBaseBodyParams {
    private String bankAccountUniqueID = null;
    private Integer numOfTransactionsForDisplay = null;

    public CALGetLastTransactionsForBankAccountParams(String bankAccountUniqueID, Integer numOfTransactionsForDisplay) {
        // Null arguments leave each field at its null initializer, which gives the same result as
        // assigning them directly.
        if (bankAccountUniqueID != null) {
            this.bankAccountUniqueID = bankAccountUniqueID;
        }
        if(numOfTransactionsForDisplay != null){
            this.numOfTransactionsForDisplay = numOfTransactionsForDisplay;
        }
    }
}
