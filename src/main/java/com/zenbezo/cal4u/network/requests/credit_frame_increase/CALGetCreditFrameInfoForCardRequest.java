/*
 * Posts a card's unique id to the frames service to fetch credit frame information for that card,
 * then reports the inner result or the error to an optional listener. The id is the only body
 * parameter, and it is added before setBodyParams runs.
 */
package com.zenbezo.cal4u.network.requests.credit_frame_increase;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetCreditFrameInfoForCardData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCreditFrameInfoForCardRequest extends CALGsonBaseRequest<CALGetCreditFrameInfoForCardData> {

    private CALGetCreditFrameInfoForCardRequestListener calGetCreditFrameInfoForCardRequestListener;

    /**
     * Stores the single listener that both status callbacks use; a later call replaces the earlier
     * one.
     */
    public void setGetTotalFrameStatusRequestListener(CALGetCreditFrameInfoForCardRequestListener listener) {
        calGetCreditFrameInfoForCardRequestListener = listener;
    }

    public CALGetCreditFrameInfoForCardRequest(String cardUniqueId) {
        super(CALGetCreditFrameInfoForCardData.class);
        // The id goes in the POST body under the CardUniqueId key rather than in the URL.
        addBodyParam("CardUniqueId", cardUniqueId);
        setBodyParams();

        this.requestUrl = "Frames/api/Frames/GetCreditFrameInfoForCard";
    }

    @Override
    protected void onStatusSucceed(CALGetCreditFrameInfoForCardData result) {
        if (calGetCreditFrameInfoForCardRequestListener != null) {
            calGetCreditFrameInfoForCardRequestListener.onCALGetCreditFrameInfoForCardRequestReceived(result.getResult());
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData error) {
        if (calGetCreditFrameInfoForCardRequestListener != null) {
            calGetCreditFrameInfoForCardRequestListener.onCALGetCreditFrameInfoForCardRequestFailed(error);
        }
    }

    @Override
    public String getMethod() { return "POST";}

    public interface CALGetCreditFrameInfoForCardRequestListener {
        void onCALGetCreditFrameInfoForCardRequestReceived(CALGetCreditFrameInfoForCardData.CALGetCreditFrameInfoForCardDataResult result);
        void onCALGetCreditFrameInfoForCardRequestFailed(CALErrorData error);
    }
}
