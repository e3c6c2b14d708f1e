/*
 * Posts a kid-card request body to the KidsTransactions GetKidCardExpensesAndAllocations endpoint
 * and hands the parsed response, which has the same data type as the body, to a registered
 * listener. The constructor stores the body, passes it to setBody and puts the endpoint path in
 * requestName. The base request then calls onStatusSucceed or onStatusFailed, and each forwards to
 * the listener only when one has been set; otherwise the result is dropped.
 */
package com.zenbezo.cal4u.network.requests.kids_card_transactions_details;

import com.zenbezo.cal4u.data.kids_card_transactions_details.CALGetKidCardExpensesAndAllocationsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetKidCardExpensesAndAllocationsRequest extends CALOpenApiBaseRequest<CALGetKidCardExpensesAndAllocationsRequestData> {

    /**
     * The caller's object that is also sent as the body; the reply arrives as a separate instance
     * of the same class.
     */
    public CALGetKidCardExpensesAndAllocationsRequestData requestData;

    public interface KidCardExpensesListener {
        void onGetCardTransactionsDetailsResultSuccess(CALGetKidCardExpensesAndAllocationsRequestData successData);

        void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData failureData);
    }

    public final String endpoint = "Kids.CardManagement.API/KidsTransactions/GetKidCardExpensesAndAllocations";
    public KidCardExpensesListener listener;

    public CALGetKidCardExpensesAndAllocationsRequest(CALGetKidCardExpensesAndAllocationsRequestData requestData) {
        // The class passed to super is the response type, and the body object is of that same
        // class, so one data type describes both directions.
        super(CALGetKidCardExpensesAndAllocationsRequestData.class);
        this.requestData = requestData;
        setBody(this.requestData);
        requestName = endpoint;
    }

    @Override
    public void onStatusSucceed(CALGetKidCardExpensesAndAllocationsRequestData responseData) {
        if (listener != null) {
            listener.onGetCardTransactionsDetailsResultSuccess(responseData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onGetCardTransactionsDetailsRequestDataFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        // POST is required because the data object travels in the request body.
        return "POST";
    }

    public void setListener(KidCardExpensesListener listener) {
        this.listener = listener;
    }
}
