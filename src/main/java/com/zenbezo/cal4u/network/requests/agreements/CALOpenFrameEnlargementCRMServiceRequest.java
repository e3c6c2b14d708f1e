/*
 * Posts a card's unique ID together with a fixed prodCode to the Frames
 * OpenFrameEnlargementCRMServiceRequest endpoint and reports to an optional listener. Unlike the
 * other requests here, it hands the listener the whole response object, not just its result.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALOpenFrameEnlargementCRMServiceData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALOpenFrameEnlargementCRMServiceRequest extends CALGsonBaseRequest<CALOpenFrameEnlargementCRMServiceData> {

    public Listener listener;

    public CALOpenFrameEnlargementCRMServiceRequest(String cardUniqueId) {
        super(CALOpenFrameEnlargementCRMServiceData.class);
        // prodCode is the same for every call; only cardUniqueId varies with the constructor
        // argument.
        addBodyParam("prodCode", "11320");
        addBodyParam("cardUniqueId", cardUniqueId);
        setBodyParams();
        requestUrl = "Frames/api/Frames/OpenFrameEnlargementCRMServiceRequest";
    }

    @Override
    public void onResponseReceived(CALOpenFrameEnlargementCRMServiceData response) {
        if (listener != null)
            listener.onRequestSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null)
            listener.onRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface Listener {
        void onRequestSuccess(CALOpenFrameEnlargementCRMServiceData result);

        void onRequestFailure(CALErrorData errorData);
    }

    public void setListener(CALOpenFrameEnlargementCRMServiceRequest.Listener listener) {
        this.listener = listener;
    }
}
