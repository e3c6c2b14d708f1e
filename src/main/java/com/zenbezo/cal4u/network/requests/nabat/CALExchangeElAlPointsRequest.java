/*
 * Builds a POST request that exchanges El Al points for a card, sending the card id, campaign
 * number and point quantity as body fields to a fixed relative endpoint. The base request class
 * performs the call and parses the reply into CALExchangeElAlPointsData. This class overrides the
 * success and failure hooks to forward either the parsed result or the error to an optional
 * listener, which must be set before the reply is handled.
 */
package com.zenbezo.cal4u.network.requests.nabat;

import com.zenbezo.cal4u.data.nabat.CALExchangeElAlPointsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALExchangeElAlPointsRequest  extends CALGsonBaseRequest<CALExchangeElAlPointsData> {
    public final String endpointPath = "CustomerEngagement/ExchangeElAlPoints";
    public interface ExchangeElAlPointsListener {
        /**
         * Receives only the inner result from data.getResult(), not the whole response wrapper.
         */
        void onCALExchangeElAlPointsRequestSuccess(CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult data);

        void onCALExchangeElAlPointsRequestFailure(CALErrorData data);
    }

    public ExchangeElAlPointsListener listener;

    // Parameter keys
    public final String cardUniqueIdParam = "cardUniqueId";
    public final String campaignNumParam = "campaignNum";
    public final String pointQuantityParam = "pointQuantity";

    public CALExchangeElAlPointsRequest(String cardUniqueId, String campaignNum, String pointQuantity) {
        super(CALExchangeElAlPointsData.class);

        requestUrl = endpointPath;

        addBodyParam(cardUniqueIdParam, cardUniqueId);
        addBodyParam(campaignNumParam, campaignNum);
        addBodyParam(pointQuantityParam, pointQuantity);
        // Called after all three addBodyParam calls in this constructor.
        setBodyParams();
    }

    @Override
    public void handleSuccessResponse(CALExchangeElAlPointsData data) {
        // If no listener is set, the result is dropped without notice.
        if (listener != null) listener.onCALExchangeElAlPointsRequestSuccess(data.getResult());
    }

    @Override
    public void onStatusFailed(CALErrorData data) {
        if (listener != null) listener.onCALExchangeElAlPointsRequestFailure(data);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(ExchangeElAlPointsListener listener) {
        this.listener = listener;
    }
}
