/*
 * Builds a POST without authorization to the getQuickInfo endpoint, with a uuid and a hash as body
 * params, and reports the unwrapped result to an optional listener. The listener is attached after
 * construction through setListener, and if none is set both outcomes are dropped.
 */
package com.zenbezo.cal4u.network.requests.quick_view;

import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetQuickInfoRequest extends CALGsonBaseRequest<CALGetQuickInfoData> {

    public GetQuickInfoListener listener;

    public CALGetQuickInfoRequest(String userUUID, String bankUUID) {
        super(CALGetQuickInfoData.class);
        // Marks the request to go without authorization, so the caller is identified only by the
        // uuid and hash params.
        sendAuthorization = false;
        addBodyParam("uuid", userUUID);
        addBodyParam("hash", bankUUID);
        setBodyParams();
        requestUrl = "quickinfo/api/quickInfo/getQuickInfo";
    }

    @Override
    public void handleSuccessResponse(CALGetQuickInfoData data) {

        if (listener != null) {
            // Passes on only the inner result from getResult, not the whole response object.
            listener.onCALGetQuickInfoRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {

        if (listener != null) {
            listener.onCALGetQuickInfoRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(GetQuickInfoListener listener){
        this.listener = listener;
    }

    public interface GetQuickInfoListener {

        void onCALGetQuickInfoRequestSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult data);
        void onCALGetQuickInfoRequestFailure(CALErrorData errorData);
    }
}
