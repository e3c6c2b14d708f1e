/*
 * Posts a card id and a requested process to the getAmountRanges endpoint and reports the response
 * to a listener. Unlike the other calChoice requests, the listener receives the whole
 * CALGetAmountRangesData object rather than an inner result taken with getResult.
 */
package com.zenbezo.cal4u.network.requests.calchoice;

import com.zenbezo.cal4u.data.calchoice.CALGetAmountRangesData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetAmountRangesRequest extends CALGsonBaseRequest<CALGetAmountRangesData> {

    public Listener listener;

    public interface Listener {
        void onCALGetAmountRangesRequestRequestReceived(CALGetAmountRangesData result);

        void onCALGetAmountRangesRequestRequestFailed(CALErrorData errorData);
    }

    public CALGetAmountRangesRequest(String cardUniqueId, String requestedProcess) {
        super(CALGetAmountRangesData.class);

        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("requestedProcess", requestedProcess);

        // setBodyParams follows both addBodyParam calls, so the body holds cardUniqueId and
        // requestedProcess.
        setBodyParams();

        requestUrl = "CreditProducts/api/calChoice/getAmountRanges";
    }

    @Override
    public void onSuccess(CALGetAmountRangesData result) {
        if (listener != null) {
            listener.onCALGetAmountRangesRequestRequestReceived(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetAmountRangesRequestRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * The setter carries this request's name instead of setListener, so callers must use this name
     * or the public field.
     */
    public void setGetAmountRangesRequestListener(Listener listener) {
        this.listener = listener;
    }
}
