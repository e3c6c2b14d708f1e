/*
 * Posts a request to prepare and send a credit proposal to a service whose path prefix the caller
 * supplies. The result or error goes to the listener when one is set. Because the URL prefix
 * varies, getRequestIdentifyName returns only the fixed suffix, so every prefix is reported under
 * the same name.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALPrepareAndSendCreditProposalRequest extends CALGsonBaseRequest<CALPrepareAndSendCreditProposalData> {

    public interface PrepareAndSendCreditProposalListener {
        void onCALPrepareAndSendCreditProposalRequestSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult result);

        void onCALPrepareAndSendCreditProposalRequestFailure(CALErrorData errorData);
    }

    public CALPrepareAndSendCreditProposalRequest.PrepareAndSendCreditProposalListener listener;

    /**
     * contextPath is joined directly to a suffix that begins with "/". For example, "Loan" gives
     * "Loan/api/CreditProposals/prepareAndSendCreditProposal", while "Loan/" would produce a
     * double slash. A null contextPath becomes the text "null" through string concatenation.
     */
    public CALPrepareAndSendCreditProposalRequest(String contextPath, String cardUniqueId, String requestedCreditProduct, String sendingMethod, String opportunityId) {
        super(CALPrepareAndSendCreditProposalData.class);
        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("requestedCreditProduct", requestedCreditProduct);
        addBodyParam("sendingMethod", sendingMethod);
        // A null id leaves the key out; otherwise the String is sent unchanged.
        if(opportunityId != null){
            addBodyParam("OpportunityID", opportunityId);
        }
        setBodyParams();
        requestUrl = contextPath + "/api/CreditProposals/prepareAndSendCreditProposal";
    }

    @Override
    public void handleSuccessResponse(CALPrepareAndSendCreditProposalData data) {
        if (listener != null) {
            listener.onCALPrepareAndSendCreditProposalRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALPrepareAndSendCreditProposalRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALPrepareAndSendCreditProposalRequest.PrepareAndSendCreditProposalListener listener) {
        this.listener = listener;
    }

    @Override
    public String getRequestIdentifyName() {
        // The same constant for every instance, whatever contextPath was given.
        return "/api/CreditProposals/prepareAndSendCreditProposal";
    }
}
