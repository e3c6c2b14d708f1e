/*
 * Posts a card id and an opportunity id to GetLoanInterests. The whole response object, not a
 * nested result, is passed to the listener.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class GetLoanInterestsRequest extends CALGsonBaseRequest<LoanInterestsData> {

    public interface LoanInterestsListener {
        void onLoanInterestsRequestSuccess(LoanInterestsData result);

        void onLoanInterestsRequestFailure(CALErrorData errorData);
    }

    public LoanInterestsListener listener;

    public GetLoanInterestsRequest(String cardUniqueId, Long opportunityId) {
        super(LoanInterestsData.class);
        requestUrl = "Loan/api/CreditLoans/GetLoanInterests";
        addBodyParam("cardUniqueId", cardUniqueId);
        // Added whatever its value, including null, since there is no check here.
        addBodyParam("opportunityID", opportunityId);
        setBodyParams();
    }

    @Override
    public void handleSuccessResponse(LoanInterestsData data) {
        // The listener is called without a null check. So setListener must run before the response
        // arrives, or a NullPointerException is thrown.
        listener.onLoanInterestsRequestSuccess(data);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        // The same precondition applies on failure.
        listener.onLoanInterestsRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(LoanInterestsListener listener) {
        this.listener = listener;
    }
}
