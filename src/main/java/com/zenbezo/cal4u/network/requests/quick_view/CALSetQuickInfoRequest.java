/*
 * Sends a POST without authorization to the setQuickInfo endpoint, carrying a uuid and a hash, and
 * reports the result to an optional listener set through setListener. Unlike the get request, a
 * null response still reaches the listener as a success.
 */
package com.zenbezo.cal4u.network.requests.quick_view;

import com.zenbezo.cal4u.data.quick_view.CALSetQuickInfoData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetQuickInfoRequest extends CALGsonBaseRequest<CALSetQuickInfoData>{

    public SetQuickInfoListener listener;

    public CALSetQuickInfoRequest(String userUUID, String bankUUID) {
        super(CALSetQuickInfoData.class);
        sendAuthorization = false;
        addBodyParam("uuid", userUUID);
        addBodyParam("hash", bankUUID);
        setBodyParams();
        requestUrl = "quickinfo/api/quickInfo/setQuickInfo";
    }

    @Override
    public void handleSuccessResponse(CALSetQuickInfoData data) {

        if (listener != null) {
            // A null response is passed on as a null result, so listeners must accept null on
            // success.
            if(data != null) {
                listener.onCALSetQuickInfoRequestSuccess(data.getResult());
            }
            else {
                listener.onCALSetQuickInfoRequestSuccess(null);
            }
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {

        if (listener != null) {
            // Failures reach the listener unchanged, and the base class's onStatusFailed is not
            // called here.
            listener.onCALSetQuickInfoRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(SetQuickInfoListener listener){
        this.listener = listener;
    }

    public interface SetQuickInfoListener {

        void onCALSetQuickInfoRequestSuccess(CALSetQuickInfoData.CALSetQuickInfoDataResult data);
        void onCALSetQuickInfoRequestFailure(CALErrorData errorData);
    }
}
