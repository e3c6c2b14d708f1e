/*
 * Builds a GET request to the activation service for one card's customer details, with or without
 * a block type. It extends the Gson base class, unlike the open-API requests beside it. So it sets
 * requestUrl instead of requestName and receives success through handleSuccessResponse. Results
 * and errors reach the listener only when one is set.
 */
package com.zenbezo.cal4u.network.requests.replace_card;

import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCustomerDetailsRequest extends CALGsonBaseRequest<CALGetCustomerDetailsData> {

    public interface GetCustomerDetailsListener{
        void onCALGetCustomerDetailsRequestReceived(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result);
        void onCALGetCustomerDetailsRequestFailed(CALErrorData errorData);
    }

    public GetCustomerDetailsListener listener;

    /**
     * These keys start with a capital letter (CardUniqueID, CardProcessType), unlike the
     * lower-case keys of the POST requests in this package. Here cardProcessType is a String, not
     * an int.
     */
    public CALGetCustomerDetailsRequest(String cardUniqueId, String cardProcessType) {
        super(CALGetCustomerDetailsData.class);
        addBodyParam("CardUniqueID", cardUniqueId);
        addBodyParam("CardProcessType", cardProcessType);
        setBodyParams();
        requestUrl = "Cards/api/activation/getCustomerDetails";
    }

    /**
     * Same body as the two-argument constructor, plus BlockType. Any change to the shared keys or
     * the URL has to be made in both constructors.
     */
    public CALGetCustomerDetailsRequest(String cardUniqueId, String cardProcessType, String blockType) {
        super(CALGetCustomerDetailsData.class);
        addBodyParam("CardUniqueID", cardUniqueId);
        addBodyParam("CardProcessType", cardProcessType);
        addBodyParam("BlockType", blockType);
        setBodyParams();
        requestUrl = "Cards/api/activation/getCustomerDetails";
    }

    @Override
    public void handleSuccessResponse(CALGetCustomerDetailsData data) {
        if (listener != null){
            listener.onCALGetCustomerDetailsRequestReceived(data.getResult());
        }

    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null){
            listener.onCALGetCustomerDetailsRequestFailed(errorData);
        }

    }

    @Override
    public String getMethod() {
        // GET is returned even though both constructors fill body params.
        return "GET";
    }

    public void setCALGetCustomerDetailsRequestListener(GetCustomerDetailsListener listener){
        this.listener = listener;
    }
}
