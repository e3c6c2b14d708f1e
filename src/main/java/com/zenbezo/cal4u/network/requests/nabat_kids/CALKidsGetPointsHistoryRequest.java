/*
 * Requests the points history for a card, campaign and year. It uses the same endpoint and body
 * fields as the non-kids history request and differs only in parsing the reply into
 * CALKidsGetPointsHistoryData. A reply with status 157 counts as success alongside the base codes.
 * The full parsed data, or the error, goes to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.nabat_kids;

import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsHistoryData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALKidsGetPointsHistoryRequest extends CALGsonBaseRequest<CALKidsGetPointsHistoryData> {
    public final String endpointPath = "CustomerEngagement/GetPointsHistory";

    public interface KidsPointsHistoryListener {
        void onSuccess(CALKidsGetPointsHistoryData data);

        void onFailure(CALErrorData data);
    }

    public KidsPointsHistoryListener listener;

    // Parameter keys
    public final String cardUniqueIdParam = "cardUniqueId";
    public final String campaignNumParam = "campaignNum";
    public final String yearParam = "year";

    public CALKidsGetPointsHistoryRequest(String cardUniqueId, int campaignNum, String year) {
        super(CALKidsGetPointsHistoryData.class);

        requestUrl = endpointPath;

        addBodyParam(cardUniqueIdParam, cardUniqueId);
        // campaignNum is sent as an int; the other two fields are strings.
        addBodyParam(campaignNumParam, campaignNum);
        addBodyParam(yearParam, year);
        setBodyParams();
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // Appended after super.addSuccessCodes() so the base codes are kept as well.
        successCodes.add(157);
    }

    @Override
    public void handleSuccessResponse(CALKidsGetPointsHistoryData data) {
        // Without a listener, both success and failure replies are dropped.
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

    public void setListener(KidsPointsHistoryListener listener) {
        this.listener = listener;
    }
}
