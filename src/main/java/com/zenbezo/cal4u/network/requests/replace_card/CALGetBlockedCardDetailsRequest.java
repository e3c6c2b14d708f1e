/*
 * Builds a POST request that asks the card activation service for the blocked card details of one
 * process type, and hands the parsed result to an optional listener. The constructor fills the
 * body and sets the endpoint name. The base class later calls onStatusSucceed or onStatusFailed,
 * and each forwards to the listener only when one is set.
 */
package com.zenbezo.cal4u.network.requests.replace_card;

import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetBlockedCardDetailsRequest extends CALOpenApiBaseRequest<CALGetBlockedCardDetailsData> {

    public interface GetBlockedCardDetailsListener {
        void onCALGetBlockedCardDetailsRequestReceived(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult result);
        void onCALGetBlockedCardDetailsRequestFailed(CALErrorData errorData);
    }

    /**
     * Public and also set through setGetBlockedCardDetailsRequestListener. It must be assigned
     * before the response arrives, or the callback is skipped.
     */
    public GetBlockedCardDetailsListener listener;
    public CALGetBlockedCardDetailsRequest(int cardProcessType) {
        super(CALGetBlockedCardDetailsData.class);
        // The int goes into the body unchanged. Every request here adds its params before calling
        // setBodyParams.
        addBodyParam("cardProcessType", cardProcessType);
        setBodyParams();
        requestName = "Cards/api/activation/getBlockedCardDetails";
    }

    @Override
    public void onStatusSucceed(CALGetBlockedCardDetailsData getBlockedCardDetailsData) {
        // With no listener, the parsed result is dropped without any error.
        if(listener != null){
            listener.onCALGetBlockedCardDetailsRequestReceived(getBlockedCardDetailsData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALGetBlockedCardDetailsRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setGetBlockedCardDetailsRequestListener(GetBlockedCardDetailsListener listener) {
        this.listener = listener;
    }
}
