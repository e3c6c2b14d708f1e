/*
 * Posts a request to increase the credit frame of one card, sent as the CardUniqueId body
 * parameter, and hands the full CALIncreaseFrameData to a listener set with
 * setGetIncreaseFrameRequestListener. It adds 238 to the inherited success codes.
 */
package com.zenbezo.cal4u.network.requests.credit_frame_increase;

import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALIncreaseFrameRequest extends CALGsonBaseRequest<CALIncreaseFrameData> {

    public CALIncreaseFrameListener listener;

    public CALIncreaseFrameRequest(String cardUniqueId) {
        super(CALIncreaseFrameData.class);
        addBodyParam("CardUniqueId", cardUniqueId);
        // Called after the card id is added, so that parameter is in place when the body params
        // are set.
        setBodyParams();
        requestUrl = "Frames/api/Frames/IncreaseFrame";
    }

    public interface CALIncreaseFrameListener {
        void onCALIncreaseFrameRequestFailed(CALErrorData errorData);
        void onCALIncreaseFrameRequestReceived(CALIncreaseFrameData data);
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // Calls super first so the base codes stay and 238 is included on top of them.
        successCodes.add(238);
    }

    @Override
    public void handleSuccessResponse(CALIncreaseFrameData result) {
        if(listener != null) {
            listener.onCALIncreaseFrameRequestReceived(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALIncreaseFrameRequestFailed(failure);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setGetIncreaseFrameRequestListener(CALIncreaseFrameListener listener) {
        this.listener = listener;
    }
}
