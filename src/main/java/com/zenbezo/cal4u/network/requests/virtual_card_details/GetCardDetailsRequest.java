/*
 * Posts a card details request to the card display API with the stored device JWT in its header
 * and passes the reply to the constructor's listener. It also decides, from the body of a 401
 * reply, whether the base class applies its regular 401 handling. Callbacks run the base handling
 * first and then the listener, which is called without a null check.
 */
package com.zenbezo.cal4u.network.requests.virtual_card_details;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.virtual_card_details.GetCardDetailsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardDetailsRequest extends BaseCardDetailsRequest<GetCardDetailsRequestData> {

    public final String endpointPath = "Card/GetCardDetails";

    public GetCardDetailsListener listener;

    public interface GetCardDetailsListener {
        void onSuccess(GetCardDetailsRequestData response);
        void onFailure(CALErrorData errorData);
    }

    public GetCardDetailsRequest(GetCardDetailsRequestData request, GetCardDetailsListener listener) {
        super(GetCardDetailsRequestData.class, request);
        this.listener = listener;
    }

    @Override
    public boolean requiresDeviceJwt() {
        return true;
    }

    @Override
    public String getEndpoint() {
        return "Card/GetCardDetails";
    }

    //A 401 whose ERROR value is "2" does not get the regular 401 handling
    @Override
    public boolean isRegular401Behavior(JSONObject data) {
        // Traced: {"ERROR":"2"} returns false. {"ERROR":"1"}, an object without ERROR, and null
        // data all return true. A JSONException while reading also yields true.
        try {
            if (data != null) {
                if (data.has("ERROR")) {
                    if (data.getString("ERROR").equals("2")) {
                        return false;
                    }
                }
            }
        } catch (JSONException e){
            return true;
        }
        return true;
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public void onStatusSucceed(CALBaseOpenApiResponse response) {
        // The base callback is typed as CALBaseOpenApiResponse, so the reply is cast to the card
        // details data class before both the base handling and the listener see it.
        GetCardDetailsRequestData responseData = (GetCardDetailsRequestData) response;
        super.onStatusSucceed(responseData);
        listener.onSuccess(responseData);
    }

}
