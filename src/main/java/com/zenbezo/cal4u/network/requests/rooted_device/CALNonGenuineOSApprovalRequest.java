/*
 * Posts a device UUID to the non-genuine-OS approval endpoint and passes the parsed approval data,
 * or the error data, to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.rooted_device;

import com.zenbezo.cal4u.data.rooted_device.CALNonGenuineOSApprovalData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALNonGenuineOSApprovalRequest extends CALGsonBaseRequest<CALNonGenuineOSApprovalData> {

    /**
     * May stay null; both callbacks then drop the result without reporting it.
     */
    public CALNonGenuineOSApprovalListener listener;

    public CALNonGenuineOSApprovalRequest(String uuid) {
        super(CALNonGenuineOSApprovalData.class);
        addBodyParam("UUID", uuid);
        // Follows addBodyParam so the UUID param is in place when the body params are set.
        setBodyParams();
        requestUrl = "ClientInfo/api/GenuineApproval/NonGenuineOSApproval";
    }

    //region overrides
    @Override
    public void onRequestSuccess(CALNonGenuineOSApprovalData response) {
        if(listener != null){
            listener.onCALNonGenuineOSApprovalRequestReceived(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALNonGenuineOSApprovalRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    //endregion


    public void setListener(CALNonGenuineOSApprovalListener listener) {
        this.listener = listener;
    }

    /**
     * Received gets the parsed response from onRequestSuccess, and Failed gets the error data from
     * onStatusFailed.
     */
    public interface CALNonGenuineOSApprovalListener {
        void onCALNonGenuineOSApprovalRequestReceived(CALNonGenuineOSApprovalData data);
        void onCALNonGenuineOSApprovalRequestFailed(CALErrorData errorData);
    }
}
