/*
 * Requests a card's points history for a campaign and year via POST. It hands the full parsed
 * CALGetPointsHistoryData, not just an inner result, to an optional listener. Status 157 is added
 * to the success codes, so such a reply also goes through the success path.
 */
package com.zenbezo.cal4u.network.requests.nabat;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetPointsHistoryRequest extends CALGsonBaseRequest<CALGetPointsHistoryData> {
    public final String endpointPath = "CustomerEngagement/GetPointsHistory";
    public interface PointsHistoryListener {
        void onSuccess(CALGetPointsHistoryData data);
        void onFailure(CALErrorData data);
    }

    public PointsHistoryListener listener;

    // Parameter keys
    public final String cardUniqueIdParam = "cardUniqueId";
    public final String campaignNumParam = "campaignNum";
    public final String yearParam = "year";

    /**
     * Unlike the exchange request, which takes the campaign number as a String, this one takes it
     * as an int; year is passed through as given.
     */
    public CALGetPointsHistoryRequest(String cardUniqueId, int campaignNum, String year) {
        super(CALGetPointsHistoryData.class);

        requestUrl = endpointPath;

        addBodyParam(cardUniqueIdParam, cardUniqueId);
        addBodyParam(campaignNumParam, campaignNum);
        addBodyParam(yearParam, year);
        setBodyParams();
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // Keeps the base set from super.addSuccessCodes() and only appends 157; removing the super
        // call would drop whatever codes the base registers.
        successCodes.add(157);
    }

    @Override
    public void handleSuccessResponse(CALGetPointsHistoryData data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData data) {
        if (listener != null) {
            listener.onFailure(data);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(PointsHistoryListener listener) {
        this.listener = listener;
    }
}
