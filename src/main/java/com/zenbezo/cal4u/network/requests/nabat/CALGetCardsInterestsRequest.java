/*
 * Sends a POST with a single cardUniqueId body field to the card-interests endpoint and hands the
 * outcome to an optional listener. On success the listener gets the inner result from
 * data.getResult(); on a failed status it gets the CALErrorData instead.
 */
package com.zenbezo.cal4u.network.requests.nabat;

import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCardsInterestsRequest extends CALGsonBaseRequest<CALGetCardsInterestsData> {

    public interface CardsInterestsListener {
        void onRequestReceived(CALGetCardsInterestsData.CALGetCardsInterestsDataResult data);
        void onRequestFailed(CALErrorData error);
    }

    public CardsInterestsListener listener;

    // Parameter keys
    public final String cardUniqueIdParam = "cardUniqueId";

    public final String endpointPath = "Cards/api/interests/GetCardsInterests";

    public CALGetCardsInterestsRequest(String cardUniqueId) {
        super(CALGetCardsInterestsData.class);

        addBodyParam(cardUniqueIdParam, cardUniqueId);
        setBodyParams();

        requestUrl = endpointPath;
    }

    @Override
    public void handleSuccessResponse(CALGetCardsInterestsData data) {
        // If no listener has been set by the time the reply is handled, the response is discarded
        // without notice.
        if (listener != null) {
            listener.onRequestReceived(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData data) {
        // Errors follow the same rule: without a listener they go nowhere.
        if (listener != null) listener.onRequestFailed(data);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CardsInterestsListener listener) {
        this.listener = listener;
    }
}
