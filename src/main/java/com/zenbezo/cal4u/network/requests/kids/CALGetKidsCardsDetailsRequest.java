/*
 * Fetches card details with a GET, treats status 5 as success along with the base codes, and turns
 * caching off. Results and errors go to the listener passed in, after the base class has handled
 * them.
 */
package com.zenbezo.cal4u.network.requests.kids;

import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetKidsCardsDetailsRequest extends CALOpenApiBaseRequest<CALGetKidsCardsDetailsRequestData> {

    public final String endpointPath;

    public KidsCardsDetailsListener listener;

    public CALGetKidsCardsDetailsRequest(CALGetKidsCardsDetailsRequestData body, KidsCardsDetailsListener listener) {
        super(CALGetKidsCardsDetailsRequestData.class);
        endpointPath = "Kids.CardManagement.API/KidsCardData/GetKidsCardData";
        this.listener = listener;
        // The fixed path is copied into requestName, where the base class reads it.
        this.requestName = endpointPath;
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // super is called first, so 5 is added to the base codes rather than replacing them.
        successCodes.add(5);
    }

    @Override
    public void onStatusSucceed(CALGetKidsCardsDetailsRequestData response) {
        super.onStatusSucceed(response);
        // super runs before the listener, and the listener is assumed non-null.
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

    public interface KidsCardsDetailsListener {
        void onSuccess(CALGetKidsCardsDetailsRequestData response);

        void onFailure(CALErrorData errorData);
    }

    @Override
    public boolean shouldCache(){
        return false;
    }
}
