/*
 * Posts ID issue date data to the card display API's issue date check endpoint without a device
 * JWT header. The reply, cast back to the same data class, goes to the constructor's listener. The
 * base class dispatches to onStatusSucceed or onStatusFailed, and each runs the base handling
 * first, then calls the listener without a null check.
 */
package com.zenbezo.cal4u.network.requests.virtual_card_details;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.virtual_card_details.CheckIdIssueDateRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;

public class CheckIdIssueDateRequest extends BaseCardDetailsRequest<CheckIdIssueDateRequestData> {

    public final String endpointPath = "IssueDate/CheckIdIssueDate";

    public CheckIdIssueDateListener listener;

    public interface CheckIdIssueDateListener {
        void onSuccess(CheckIdIssueDateRequestData response);
        void onFailure(CALErrorData errorData);
    }

    public CheckIdIssueDateRequest(CheckIdIssueDateRequestData request, CheckIdIssueDateListener listener) {
        super(CheckIdIssueDateRequestData.class, request);
        this.listener = listener;
    }

    @Override
    public boolean requiresDeviceJwt() {
        return false;
    }

    @Override
    public String getEndpoint() {
        return "IssueDate/CheckIdIssueDate";
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public void onStatusSucceed(CALBaseOpenApiResponse response) {
        // The base callback is typed as CALBaseOpenApiResponse, so the reply is cast to the data
        // class this request passed to its base constructor.
        CheckIdIssueDateRequestData responseData = (CheckIdIssueDateRequestData) response;
        super.onStatusSucceed(responseData);
        listener.onSuccess(responseData);
    }
}
