/*
 * Builds a POST request from fifteen caller strings plus one fixed value and passes the base
 * class's success or failure callback to an optional listener. The constructor turns three of the
 * strings into numbers before handing everything to the body type, so those three must hold
 * numeric text. The listener is attached after construction, through the public field or
 * setListener.
 */
package com.zenbezo.cal4u.network.requests.early_payment;

import com.zenbezo.cal4u.data.transaction_early_payment.OpenCRMServiceRequestForEarlyPaymentBody;
import com.zenbezo.cal4u.data.transaction_early_payment.OpenCRMServiceRequestForEarlyPaymentResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenCRMServiceRequestForEarlyPaymentRequest extends CALOpenApiBaseRequest<OpenCRMServiceRequestForEarlyPaymentResponse> {

    public EarlyPaymentListener listener;

    public CALOpenCRMServiceRequestForEarlyPaymentRequest(String paymentRequestID, String cardUniqueId, String activityMonth,
                                                          String partialPayment, String earlyPaymentAmount, String totalPaymentAmount,
                                                          String fullDebt, String amountLeftToPay, String branchNumber,
                                                          String linkOfficeNumber, String linkDfsNumber, String dateOfExpectedInterest,
                                                          String openeningDateTheLinkOffice, String requestMail, String phoneNumber) {

        // The call to super has to come first, so the response type used for parsing is fixed
        // before setBody runs.
        super(OpenCRMServiceRequestForEarlyPaymentResponse.class);

        // paymentRequestID goes through Integer.valueOf, and activityMonth and linkOfficeNumber go
        // through Float.valueOf, so text that is not a number makes the constructor throw. For
        // example, activityMonth "3" becomes 3.0f. The other strings pass through unchanged, and
        // the literal "131" always fills the fourteenth argument rather than coming from the
        // caller.
        setBody(new OpenCRMServiceRequestForEarlyPaymentBody(Integer.valueOf(paymentRequestID), cardUniqueId,
                Float.valueOf(activityMonth), partialPayment, earlyPaymentAmount, totalPaymentAmount, fullDebt,
                amountLeftToPay, branchNumber, Float.valueOf(linkOfficeNumber), linkDfsNumber, dateOfExpectedInterest,
                openeningDateTheLinkOffice, "131", requestMail, phoneNumber));

        // The endpoint path goes in requestName, the base-class field that the other open-api
        // requests in this set also fill with their path.
        requestName = "Transactions/api/transactionsDetails/OpenCRMServiceRequestForEarlyPayment";
    }

    @Override
    public String getMethod(){
        return "POST";
    }

    @Override
    public void onStatusSucceed(OpenCRMServiceRequestForEarlyPaymentResponse response){
        // The null check lets the request run with no listener, in which case the parsed response
        // is simply ignored.
        if (listener != null){
            listener.onCALOpenCRMServiceRequestForEarlyPaymentRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData){
        // Failures follow the same rule: with no listener attached, the error data is dropped.
        if (listener != null){
            listener.onCALOpenCRMServiceRequestForEarlyPaymentRequestFailure(errorData);
        }
    }

    public void setListener(EarlyPaymentListener listener) {
        this.listener = listener;
    }

    public interface EarlyPaymentListener{
        void onCALOpenCRMServiceRequestForEarlyPaymentRequestSuccess(OpenCRMServiceRequestForEarlyPaymentResponse response);
        void onCALOpenCRMServiceRequestForEarlyPaymentRequestFailure(CALErrorData errorData);

    }
}
