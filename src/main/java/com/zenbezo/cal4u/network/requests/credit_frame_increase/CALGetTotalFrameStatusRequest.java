/*
 * Posts a CALCreditFrameIncreaseDataParams object as the whole request body to ask for the total
 * frame status, and hands the full response data, not an inner result, to a listener set with
 * setGetTotalFrameStatusRequestListener. Unlike the fixed debit requests, it widens the set of
 * success codes.
 */
package com.zenbezo.cal4u.network.requests.credit_frame_increase;

import com.zenbezo.cal4u.data.credit_frame_increase.CALCreditFrameIncreaseDataParams;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetTotalFrameStatusRequest extends CALGsonBaseRequest<CALGetTotalFrameStatusData> {

    public CALGetTotalFrameStatusListener listener;

    public CALGetTotalFrameStatusRequest(CALCreditFrameIncreaseDataParams data) {
        super(CALGetTotalFrameStatusData.class);
        // The params object becomes the body directly, with no addBodyParam or setBodyParams step.
        setBody(data);
        requestUrl = "Frames/api/Frames/GetTotalFrameStatus";
    }

    public interface CALGetTotalFrameStatusListener {
        void onCALGetTotalFrameStatusRequestFailed(CALErrorData errorData);
        void onCALGetTotalFrameStatusRequestReceived(CALGetTotalFrameStatusData data);
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // Added after the base codes, so the inherited set is kept and 112 is included as well.
        successCodes.add(112);
    }

    @Override
    public void handleSuccessResponse(CALGetTotalFrameStatusData result) {
        if(listener != null) {
            listener.onCALGetTotalFrameStatusRequestReceived(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALGetTotalFrameStatusRequestFailed(failure);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setGetTotalFrameStatusRequestListener(CALGetTotalFrameStatusListener listener) {
        this.listener = listener;
    }
}
