/*
 * Builds a POST to the credit-loan eligibility endpoint from optional bank-account and card ids,
 * then passes the parsed LoanEligibilityData, or the error data, to the listener given through
 * setListener.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.credit_card_loan.LoanEligibility.LoanEligibilityData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class LoanEligibilityRequest extends CALGsonBaseRequest<LoanEligibilityData> {
    /**
     * Set through setListener; both callbacks below call it without a null check, so it must be
     * assigned before a response arrives.
     */
    public LoanEligibilityListener listener;

    public LoanEligibilityRequest(String bankAccountUniqueId, String cardUniqueId){

        super(LoanEligibilityData.class);
        // A null id is left out of the body; with only a card id given, the body holds
        // CardUniqueId and sourceChannel 1.
        if(bankAccountUniqueId != null)
            addBodyParam("bankAccountUniqueId", bankAccountUniqueId);
        if(cardUniqueId != null)
            addBodyParam("CardUniqueId", cardUniqueId);
        addBodyParam("sourceChannel",1);
        // Runs after the last addBodyParam, so every param above is in place when it is called.
        setBodyParams();
        requestUrl = "Loan/api/CreditLoans/LoanEligibility";
    }

    @Override
    public void addSuccessCodes() {
        // Calls the base first so the inherited codes stay in the set, then adds 238.
        super.addSuccessCodes();
        successCodes.add(238);
    }

    public interface LoanEligibilityListener{
        void onLoanEligibilityRequestSuccess(LoanEligibilityData data);
        void onLoanEligibilityRequestFailure(CALErrorData errorData);
    }

    @Override
    public void onRequestSuccess(LoanEligibilityData response) {
        listener.onLoanEligibilityRequestSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        listener.onLoanEligibilityRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(LoanEligibilityListener listener) {
        this.listener = listener;
    }
}
