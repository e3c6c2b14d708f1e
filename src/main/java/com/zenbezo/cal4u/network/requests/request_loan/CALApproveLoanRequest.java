/*
 * Posts a loan approval, for a card and a purpose, to the credit loans approveLoan endpoint. An
 * opportunity id is optional. The result or error goes to the listener when one is set.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALApproveLoanData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALApproveLoanRequest extends CALGsonBaseRequest<CALApproveLoanData> {

    public interface ApproveLoanListener {
        void onCALApproveLoanRequestSuccess(CALApproveLoanData.CALApproveLoanDataResult result);

        void onCALApproveLoanRequestFailure(CALErrorData errorData);
    }

    public CALApproveLoanRequest.ApproveLoanListener listener;

    public CALApproveLoanRequest(String cardUniqueId, String loanPurpose, String opportunityId) {
        super(CALApproveLoanData.class);
        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("loanPurpose", loanPurpose);
        // The id arrives as a String but is sent as a long, so "12345" becomes 12345. A null id
        // leaves the key out. A non-numeric string makes Long.parseLong throw
        // NumberFormatException from the constructor.
        if(opportunityId != null){
            // The key is OpportunityID with a capital O, whereas GetLoanRangesRequest uses
            // opportunityID.
            addBodyParam("OpportunityID", Long.parseLong(opportunityId));
        }
        setBodyParams();
        requestUrl = "Loan/api/CreditLoans/approveLoan";
    }

    @Override
    public void handleSuccessResponse(CALApproveLoanData data) {
        if (listener != null) {
            listener.onCALApproveLoanRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALApproveLoanRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALApproveLoanRequest.ApproveLoanListener listener) {
        this.listener = listener;
    }
}
