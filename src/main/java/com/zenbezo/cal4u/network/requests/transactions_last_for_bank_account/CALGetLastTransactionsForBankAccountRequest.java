/*
 * Requests the most recent transactions of one bank account with a POST whose body holds the
 * account's unique ID and a transaction count. Status 93 is added to the base success codes. The
 * parsed response or error is forwarded to a listener when one is set.
 */
package com.zenbezo.cal4u.network.requests.transactions_last_for_bank_account;

import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetLastTransactionsForBankAccountRequest extends CALGsonBaseRequest<CALGetLastTransactionsForBankAccountData> {

    public CALGetLastTransactionsForBankAccountRequest(String bankAccountUniqueId, Integer numTrans) {
        super(CALGetLastTransactionsForBankAccountData.class);

        // The body is a single params object rather than separate addBodyParam keys; numTrans is a
        // boxed Integer passed straight in, so a null count reaches the params object unchanged.
        setBody(new CALGetLastTransactionsForBankAccountParams(bankAccountUniqueId, numTrans));
        requestUrl = "Transactions/api/LastTransactionsForBankAccount/LastTransactionsForBankAccount";
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // This uses the same extra success code as the transaction search request; super is called
        // first so the base codes stay.
        successCodes.add(93);
    }

    @Override
    public void onSuccess(CALGetLastTransactionsForBankAccountData lastTransactionsForBankAccountData) {
        if (lastTransactionsForBankAccountListener != null) {
            lastTransactionsForBankAccountListener.onCALGetLastTransactionsForBankAccountRequestSuccess(lastTransactionsForBankAccountData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (lastTransactionsForBankAccountListener != null) {
            lastTransactionsForBankAccountListener.onCALGetLastTransactionsForBankAccountFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * Public and null by default; setListener only assigns it, and without it both callbacks do
     * nothing.
     */
    public LastTransactionsForBankAccountListener lastTransactionsForBankAccountListener;

    public void setListener(LastTransactionsForBankAccountListener listener) {
        this.lastTransactionsForBankAccountListener = listener;
    }

    public interface LastTransactionsForBankAccountListener {
        void onCALGetLastTransactionsForBankAccountRequestSuccess(CALGetLastTransactionsForBankAccountData lastTransactionsForBankAccountData);

        void onCALGetLastTransactionsForBankAccountFailed(CALErrorData errorData);
    }
}
