/*
 * POSTs to the postLoginPopups SetDataForKYCOnlineForm endpoint, adding no parameters before
 * setBodyParams. It forwards the response's result or the error to an optional listener, and both
 * callbacks do nothing when no listener is set.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALSetDataForKYCOnlineFormData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetDataForKYCOnlineFormRequest extends CALGsonBaseRequest<CALSetDataForKYCOnlineFormData> {

    public CALSetDataForKYCOnlineFormRequest.Listener listener;
    /**
     * Takes no arguments, so every instance sends the same request.
     */
    public CALSetDataForKYCOnlineFormRequest() {
        super(CALSetDataForKYCOnlineFormData.class);
        setBodyParams();
        this.requestUrl = "CustomerEngagement/api/postLoginPopups/SetDataForKYCOnlineForm";
    }

    @Override
    public void onResponseReceived(CALSetDataForKYCOnlineFormData response) {
        if(listener != null){
            listener.onRequestReceived(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * Callbacks that receive the unwrapped result or the error.
     */
    public interface Listener{
        void onRequestReceived(CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult result);
        void onRequestFailed(CALErrorData errorData);
    }

    public void setListener(CALSetDataForKYCOnlineFormRequest.Listener listener) {
        this.listener = listener;
    }
}
