/*
 * Sends a POST to the loan-purpose endpoint with a case number and the numeric form of a loan
 * purpose, then reports the parsed LoanPurposeData, or the error data, to the listener given at
 * construction.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.credit_card_loan.LoanPurpose.LoanPurposeData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;
import com.zenbezo.cal4u.ui.request_loan.CALLoanPurposesEnum;

public class LoanPurposeRequest extends CALGsonBaseRequest<LoanPurposeData> {
    public LoanPurposeListener listener;

    public LoanPurposeRequest(String caseNum, CALLoanPurposesEnum purpose,
                              LoanPurposeListener listener){
        super(LoanPurposeData.class);
        requestUrl = "Loan/api/CreditLoans/LoanPurpose";
        // There is no setter, so the listener passed here is the only one; both callbacks use it
        // without a null check.
        this.listener = listener;
        addBodyParam("OpportunityID",caseNum);
        // purpose must be non-null, since getNumeralValue is called on it; the body carries that
        // number, not the enum name.
        addBodyParam("LoanPurpose",purpose.getNumeralValue());
        setBodyParams();
    }

    public interface LoanPurposeListener{
        void onLoanPurposeRequestSuccess(LoanPurposeData data);
        void onLoanPurposeRequestFailure(CALErrorData errorData);
    }

    @Override
    public void onRequestSuccess(LoanPurposeData response) {
        listener.onLoanPurposeRequestSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        listener.onLoanPurposeRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
