/*
 * Fetches the quick-info total frame status for one bank account, posting uuid, hash and the
 * account's unique id without authorization. Responses are cached per account: the id is kept in a
 * field so getCacheKey can append it to the base key. Status 260 counts as a success code, and the
 * whole response object goes to an optional listener set through setListener.
 */
package com.zenbezo.cal4u.network.requests.quick_view;

import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoTotalFrameStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetQuickInfoTotalFrameStatusRequest extends CALGsonBaseRequest<CALGetQuickInfoTotalFrameStatusData> {

    public GetQuickInfoTotalFrameStatusListener listener;
    /**
     * Kept alongside the body param because getCacheKey needs it to tell accounts apart.
     */
    public String bankAccountUniqueId;

    public CALGetQuickInfoTotalFrameStatusRequest(String userUUID, String userHash, String bankAccountUniqueId) {
        super(CALGetQuickInfoTotalFrameStatusData.class);
        sendAuthorization = false;
        addBodyParam("uuid", userUUID);
        addBodyParam("hash", userHash);
        addBodyParam("BankAccountUniqueId", bankAccountUniqueId);
        this.bankAccountUniqueId = bankAccountUniqueId;
        setBodyParams();
        requestUrl = "frames/api/quickInfoFrames/GetQuickInfoTotalFrameStatus";
    }

    @Override
    public boolean shouldCache() {
        return true;
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // 260 is added to the base class's success codes for this request only.
        successCodes.add(260);
    }

    @Override
    public String getCacheKey() {
        // Example: for account id A1 the key becomes the base key followed by "_A1". A null id
        // yields "_null" through string concatenation.
        return super.getCacheKey() + "_" + bankAccountUniqueId;
    }

    @Override
    public void handleSuccessResponse(CALGetQuickInfoTotalFrameStatusData data) {

        if (listener != null) {
            // Hands over the whole response object, unlike the quick-info request, which unwraps
            // the result.
            listener.onGetQuickInfoTotalFrameStatusRequestFailureSuccess(data);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {

        if (listener != null) {
            listener.onGetQuickInfoTotalFrameStatusRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(GetQuickInfoTotalFrameStatusListener listener){
        this.listener = listener;
    }

    public interface GetQuickInfoTotalFrameStatusListener {

        void onGetQuickInfoTotalFrameStatusRequestFailureSuccess(CALGetQuickInfoTotalFrameStatusData data);
        void onGetQuickInfoTotalFrameStatusRequestFailure(CALErrorData errorData);
    }
}
