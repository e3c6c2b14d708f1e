/*
 * Builds a POST to the calChoice checkBDI endpoint from a card id, a process code and an optional
 * agreement id. It then hands the unwrapped result, or the error, to the one listener that is set.
 * The body params are gathered in the constructor and fixed by setBodyParams before the URL is
 * set.
 */
package com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess;

import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALCheckBDIData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCheckBDIRequest extends CALGsonBaseRequest<CALCheckBDIData> {

    public interface Listener {
        void onRequestReceived(CALCheckBDIData.CALCheckBDIDataResult result);
        void onRequestFailed(CALErrorData errorData);
    }

    public CALCheckBDIRequest.Listener listener;

    public CALCheckBDIRequest(String cardUniqueId, long agreementId, int process) {
        super(CALCheckBDIData.class);

        addBodyParam("cardUniqueID", cardUniqueId);
        addBodyParam("process", process);
        // An agreementId of 0 means none. For 0 the body holds only cardUniqueID and process,
        // while for 42 it also carries agreementID 42.
        if(agreementId != 0) {
            addBodyParam("agreementID", agreementId);
        }
        setBodyParams();

        requestUrl = "CreditProducts/api/calChoice/checkBDI";
    }

    @Override
    public void onSuccess(CALCheckBDIData result) {
        // If no listener has been set, the response is dropped without notice.
        if(listener != null) {
            listener.onRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null) {
            listener.onRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALCheckBDIRequest.Listener listener) {
        this.listener = listener;
    }
}
