/*
 * Sends a caller-built allocation body to a fixed endpoint with PUT and reports the result or
 * error to the listener passed in. Each callback runs base handling before the listener, and the
 * listener has no null check.
 */
package com.zenbezo.cal4u.network.requests.kids;

import com.zenbezo.cal4u.data.kids.CALAllocateFundsToKidsCardRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALAllocateFundsToKidsCardRequest extends CALOpenApiBaseRequest<CALAllocateFundsToKidsCardRequestData> {

    public final String endpointPath;

    public AllocateFundsListener listener;

    public CALAllocateFundsToKidsCardRequest(CALAllocateFundsToKidsCardRequestData body, AllocateFundsListener listener) {
        super(CALAllocateFundsToKidsCardRequestData.class);
        // The same string is kept in endpointPath and in requestName, which the base class uses as
        // the path.
        endpointPath = "Kids.Allocations.API/IdentifiedAllocation/AllocateFundsToKidsCard";
        this.listener = listener;
        setBody(body);
        this.requestName = endpointPath;
    }

    @Override
    public void onStatusSucceed(CALAllocateFundsToKidsCardRequestData response) {
        super.onStatusSucceed(response);
        // The listener is called directly after super, so a null listener throws here.
        listener.onSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        // This is the only request in this document that uses PUT rather than POST or GET.
        return "PUT";
    }

    public interface AllocateFundsListener {
        void onSuccess(CALAllocateFundsToKidsCardRequestData response);

        void onFailure(CALErrorData errorData);
    }
}
