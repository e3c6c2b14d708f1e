/*
 * Builds a POST request for filtered card transactions. The constructor packs every search, paging
 * and sorting argument into a CALGetFilteredTransactionsParams body, in the order received, and
 * fixes the endpoint path. Results come back through onStatusSucceed or onStatusFailed, which
 * forward either the whole parsed CALGetFilteredTransactionData or the error to the listener set
 * by setListener. With no listener attached, both outcomes are ignored.
 */
package com.zenbezo.cal4u.network.requests.transactions_search;

import com.zenbezo.cal4u.data.transactions_search.CALGetFilteredTransactionData;
import com.zenbezo.cal4u.data.transactions_search.CALGetFilteredTransactionsParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.Date;

public class CALGetFilteredTransactionsRequest extends CALGsonBaseRequest<CALGetFilteredTransactionData> {
    private CALGetFilteredTransactionsRequestListener getFilteredTransactionsRequestListener;

    public static final int ERROR_NO_RESULTS = 93;

    public void setListener(CALGetFilteredTransactionsRequestListener getFilteredTransactionsRequestListener) {
        this.getFilteredTransactionsRequestListener = getFilteredTransactionsRequestListener;
    }

    /**
     * The arguments go straight into the params constructor by position, so their order here must
     * keep matching that constructor. Swapping two ints of the same type, such as
     * numberOfRowsForPaging and startRowNumber, would still compile but would send wrong values.
     */
    public CALGetFilteredTransactionsRequest(String prCardUniqueId,
                                             Date fromDate, Date toDate,
                                             String kodSugIska, int minSumPeilut,
                                             int maxSumPeilut, int numberOfRowsForPaging,
                                             int startRowNumber, int sortColumn,
                                             String searchString, int searchBy,
                                             int loadCom) {
        super(CALGetFilteredTransactionData.class);
        setBody(new CALGetFilteredTransactionsParams(prCardUniqueId, fromDate,
                toDate, kodSugIska, minSumPeilut, maxSumPeilut,
                numberOfRowsForPaging, startRowNumber, sortColumn,
                searchString, searchBy, loadCom));
        requestUrl = "Transactions/api/filteredTransactions/getFilteredTransactions";
    }

    @Override
    protected void onStatusSucceed(CALGetFilteredTransactionData data) {
        if(getFilteredTransactionsRequestListener != null){
            // Unlike the lead-info request, this hands over the full response object rather than
            // just its result part.
            getFilteredTransactionsRequestListener.onCALGetFilteredTransactionsRequestSuccess(data);
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData error) {
        if(getFilteredTransactionsRequestListener != null){
            getFilteredTransactionsRequestListener.onCALGetFilteredTransactionsRequestFailed(error);
        }
    }

    public interface CALGetFilteredTransactionsRequestListener {
        void onCALGetFilteredTransactionsRequestSuccess(CALGetFilteredTransactionData getFilteredTransactionData);
        void onCALGetFilteredTransactionsRequestFailed(CALErrorData error);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
