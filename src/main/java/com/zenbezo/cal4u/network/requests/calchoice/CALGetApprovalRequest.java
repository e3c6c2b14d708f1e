/*
 * Posts a card id and a requested process to the getApproval endpoint and passes the inner result,
 * or the error, to a listener. It also overrides getRequestIdentifyName to return a fixed name.
 */
package com.zenbezo.cal4u.network.requests.calchoice;

import com.zenbezo.cal4u.data.calchoice.CALGetApprovalData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetApprovalRequest extends CALGsonBaseRequest<CALGetApprovalData> {

    public CALGetApprovalRequest.Listener listener;

    public interface Listener {
        void onCALGetApprovalRequestReceived(CALGetApprovalData.CALGetApprovalDataResult result);

        void onCALGetApprovalRequestFailed(CALErrorData errorData);
    }

    public CALGetApprovalRequest(String cardUniqueId, String requestedProcess) {
        super(CALGetApprovalData.class);

        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("requestedProcess", requestedProcess);

        setBodyParams();

        requestUrl = "CreditProducts/api/calChoice/getApproval";
    }

    @Override
    public void onSuccess(CALGetApprovalData result) {
        // With no listener, no callback is made and the result is dropped without notice.
        if (listener != null) {
            listener.onCALGetApprovalRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetApprovalRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getRequestIdentifyName() {
        return "GetApproval";
    }

    public void setCALGetApprovalRequestListener(CALGetApprovalRequest.Listener listener) {
        this.listener = listener;
    }
}
