/*
 * Searches an account's transactions with a POST carrying a filter of date range, free text,
 * status, type, billing, charge, origin, sort code type and an amount range. All twelve arguments
 * are packed into one params object in constructor order. Status 93 counts as success besides the
 * base codes. The result or error goes to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.transactions_search;

import com.zenbezo.cal4u.data.transactions_search.CALGetFilteredTransactionsParams;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.Date;

public class CALTransactionsSearchRequest extends CALGsonBaseRequest<CALTransactionsSearchData> {

    public CALTransactionsSearchRequest(String bankAccountUniqueId, Date startDate, Date endDate, String searchText, int transactionStatus, int transactionTypes, int billingType, int chargeType, int transactionOrigin, String transactionSortCodeType, int minimumAmount, int maximumAmount) {
        super(CALTransactionsSearchData.class);

        // Arguments are passed by position, so adjacent int parameters such as status, types,
        // billing, charge, origin and the minimum and maximum amounts can be swapped without a
        // compile error; keep this order matching the params constructor.
        setBody(new CALGetFilteredTransactionsParams(bankAccountUniqueId, startDate, endDate, searchText, transactionStatus, transactionTypes, billingType, chargeType, transactionOrigin, transactionSortCodeType, minimumAmount, maximumAmount));
        requestUrl = "Transactions/api/TransactionsSearch/searchTransactions";
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        successCodes.add(93);
    }

    @Override
    public void onSuccess(CALTransactionsSearchData searchData) {
        if (transactionsSearchListener != null) {
            // The full response object goes to the listener, not just a result field.
            transactionsSearchListener.CALTransactionsSearchRequestSuccess(searchData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (transactionsSearchListener != null) {
            transactionsSearchListener.CALTransactionsSearchRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public TransactionsSearchListener transactionsSearchListener;

    public void setListener(TransactionsSearchListener listener) {
        this.transactionsSearchListener = listener;
    }

    public interface TransactionsSearchListener {
        void CALTransactionsSearchRequestSuccess(CALTransactionsSearchData searchData);

        void CALTransactionsSearchRequestFailed(CALErrorData errorData);
    }
}
