/*
 * Posts a card id together with bank code, branch and account numbers to set parameters for online
 * forms, and hands the full response data or the error to a listener set with
 * setParamsForOnlineFormsRequestListener. The listener is optional; with none set, both outcomes
 * are ignored.
 */
package com.zenbezo.cal4u.network.requests.credit_frame_increase;

import com.zenbezo.cal4u.data.credit_frame_increase.CALSetParamsForOnlineFormsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetParamsForOnlineFormsRequest extends CALGsonBaseRequest<CALSetParamsForOnlineFormsData> {

    public CALSetParamsForOnlineFormsListener listener;

    public CALSetParamsForOnlineFormsRequest(String cardUniqueId, String bankCode, String bankBranch, String bankAccount) {
        super(CALSetParamsForOnlineFormsData.class);
        // The four values are passed through as given, none checked for null or format here.
        addBodyParam("CardUniqueId", cardUniqueId);
        addBodyParam("OriginalBankCode", bankCode);
        addBodyParam("BankBranchNum", bankBranch);
        addBodyParam("BankAccountNum", bankAccount);
        // Comes after all four addBodyParam calls, so every field is added before the body params
        // are set.
        setBodyParams();
        requestUrl = "Frames/api/Frames/SetParamsForOnlineForms";
    }

    public interface CALSetParamsForOnlineFormsListener {
        void onCALSetParamsForOnlineFormsRequestFailed(CALErrorData errorData);
        void onCALSetParamsForOnlineFormsRequestReceived(CALSetParamsForOnlineFormsData data);
    }

    @Override
    public void handleSuccessResponse(CALSetParamsForOnlineFormsData result) {
        if(listener != null) {
            listener.onCALSetParamsForOnlineFormsRequestReceived(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALSetParamsForOnlineFormsRequestFailed(failure);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setParamsForOnlineFormsRequestListener(CALSetParamsForOnlineFormsListener listener) {
        this.listener = listener;
    }
}
