/*
 * Posts a card's employment status, with an optional branch and opportunity id, to the loan
 * process checkEmploymentStatus endpoint. The result or error goes to the listener when one is
 * set.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALCheckEmploymentStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCheckEmploymentStatusRequest extends CALGsonBaseRequest<CALCheckEmploymentStatusData> {

    public interface CheckEmploymentStatusListener{
        void onCALCheckEmploymentStatusRequestSuccess(CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult result);
        void onCALCheckEmploymentStatusRequestFailure(CALErrorData errorData);
    }

    public CheckEmploymentStatusListener listener;

    public CALCheckEmploymentStatusRequest(String cardUniqueId, int employmentStatus, int employmentBranch, String opportunityId) {
        super(CALCheckEmploymentStatusData.class);
        addBodyParam("cardUniqueId", cardUniqueId);
        // employmentStatus is sent on every call, including 0.
        addBodyParam("employmentStatus", employmentStatus);
        // A branch of 0 means none, and the key is left out of the body.
        if (employmentBranch != 0){
            addBodyParam("employmentBranch", employmentBranch);
        }
        // The String is sent as given under OpportunityID, with no parsing, unlike in
        // CALApproveLoanRequest.
        if(opportunityId != null){
            addBodyParam("OpportunityID", opportunityId);
        }
        setBodyParams();
        // This endpoint sits under CreditProducts rather than Loan.
        requestUrl = "CreditProducts/api/loanprocess/checkEmploymentStatus";
    }

    @Override
    public void handleSuccessResponse(CALCheckEmploymentStatusData data) {
        if(listener != null){
            listener.onCALCheckEmploymentStatusRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALCheckEmploymentStatusRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    /**
     * Assigns the same public field the callbacks read.
     */
    public void setCheckEmploymentStatusRequestListener(CheckEmploymentStatusListener listener) {
        this.listener = listener;
    }
}
