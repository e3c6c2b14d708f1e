package com.zenbezo.cal4u.network.requests.calchoice;

import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetStatusAndOptionsRequest extends CALGsonBaseRequest<CALGetStatusAndOptionsData> {

    public Listener listener;


    /**
     * interface that represents responses of CALGetStatusAndOptionsRequest request
     */
    public interface Listener {

        /**
         * on success, receives the status and options result object
         *
         * @param result result data object
         */
        void onCALGetStatusAndOptionsRequestReceived(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult result);

        /**
         * on failure, receives a CALErrorData object with error details
         *
         * @param errorData the object containing the error details
         */
        void onCALGetStatusAndOptionsRequestFailed(CALErrorData errorData);
    }

    /**
     * constructor
     *
     * @param cardUniqueId the card's unique id sent in the request body
     */
    public CALGetStatusAndOptionsRequest(String cardUniqueId) {

        super(CALGetStatusAndOptionsData.class);

        // The key is "CardUniqueId" with a capital C, unlike "cardUniqueId" in the other calChoice
        // requests. It is sent exactly as written.
        addBodyParam("CardUniqueId", cardUniqueId);
        // Called once, after the single param is added; keep any new param above it.
        setBodyParams();

        requestUrl = "CreditProducts/api/calChoice/getStatusAndOptions";
    }

    @Override
    public void onSuccess(CALGetStatusAndOptionsData result) {
        if (listener != null) {
            // Passes only the inner result, and with no listener set the response is dropped.
            listener.onCALGetStatusAndOptionsRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetStatusAndOptionsRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        // POST, so the card id travels in the body rather than the query string.
        return "POST";
    }

    public void setCALGetStatusAndOptionsRequestListener(Listener listener) {
        this.listener = listener;
    }

}
