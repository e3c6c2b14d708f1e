/*
 * Posts a caller-supplied list of data entries to the general operations SetData endpoint,
 * together with fixed timeout and reusability values. The result or error goes to the listener
 * when one is set.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.ArrayList;

public class CALSetDataRequest extends CALGsonBaseRequest<CALSetDataData> {

    public interface SetDataListener {
        void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult result);

        void onCALSetDataRequestFailure(CALErrorData errorData);
    }

    public CALSetDataRequest.SetDataListener listener;

    public CALSetDataRequest(ArrayList<CALSetDataParams> params) {
        super(CALSetDataData.class);

        // Both values are the same for every instance; only the data list comes from the caller.
        // The timeout is a body field sent to the server, not a client setting made here.
        addBodyParam("timeout", 30);
        addBodyParam("isReusable", Boolean.TRUE);
        // The list is added as one param value and is not checked here.
        addBodyParam("data", params);

        setBodyParams();
        requestUrl = "CreditProducts/api/generalOperations/SetData";
    }

    @Override
    public void handleSuccessResponse(CALSetDataData data) {
        if (listener != null) {
            listener.onCALSetDataRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSetDataRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALSetDataRequest.SetDataListener listener) {
        this.listener = listener;
    }
}
