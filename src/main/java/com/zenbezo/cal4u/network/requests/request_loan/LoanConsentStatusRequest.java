/*
 * Posts a consent status for an opportunity and an agreement to LoanConsentStatus. The whole
 * response goes to the listener passed to the constructor. There is no setter, so the listener
 * comes from construction, though the public field can still be reassigned.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.credit_card_loan.LoanConsentStatus.LoanConsentStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class LoanConsentStatusRequest extends CALGsonBaseRequest<LoanConsentStatusData> {

    public interface LoanConsentStatusListener {
        void onLoanConsentStatusRequestSuccess(LoanConsentStatusData result);

        void onLoanConsentStatusRequestFailure(CALErrorData errorData);
    }

    public LoanConsentStatusListener listener;

    public LoanConsentStatusRequest(String opportunityId, int consentStatus, String agreementId,LoanConsentStatusListener listener) {
        super(LoanConsentStatusData.class);
        requestUrl = "Loan/api/CreditLoans/LoanConsentStatus";
        // All three keys are added on every call, whatever their values.
        addBodyParam("opportunityID", opportunityId);
        addBodyParam("consentStatus", consentStatus);
        addBodyParam("agreementId", agreementId);
        setBodyParams();
        // Both callbacks call the listener without a null check, so passing null here makes either
        // one throw NullPointerException.
        this.listener = listener;
    }

    @Override
    public void handleSuccessResponse(LoanConsentStatusData data) {
        listener.onLoanConsentStatusRequestSuccess(data);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        listener.onLoanConsentStatusRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

}
