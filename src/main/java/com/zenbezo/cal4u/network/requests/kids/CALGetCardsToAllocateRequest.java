/*
 * Fetches the cards that can receive an allocation with a GET that sends no body. It treats status
 * 5 as success in addition to the base codes and passes the result or error to the listener given
 * at construction, after base handling.
 */
package com.zenbezo.cal4u.network.requests.kids;

import com.zenbezo.cal4u.data.kids.GetCardsToAllocateData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetCardsToAllocateRequest extends CALOpenApiBaseRequest<GetCardsToAllocateData> {

    public final String endpointPath;

    public GetCardsToAllocateListener listener;

    public CALGetCardsToAllocateRequest(GetCardsToAllocateListener listener) {
        super(GetCardsToAllocateData.class);
        endpointPath = "Kids.Allocations.API/IdentifiedAllocation/GetCardsToAllocate";
        this.listener = listener;
        // No setBody call is made, which fits the GET method below.
        this.requestName = endpointPath;
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // Adding 5 after super keeps the base codes, so replies with code 5 also take the success
        // path.
        successCodes.add(5);
    }

    @Override
    public void onStatusSucceed(GetCardsToAllocateData response) {
        super.onStatusSucceed(response);
        // The listener is called after base handling, without a null check.
        listener.onSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public interface GetCardsToAllocateListener {
        void onSuccess(GetCardsToAllocateData response);

        void onFailure(CALErrorData errorData);
    }
}
