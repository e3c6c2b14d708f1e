/*
 * POSTs a caller-built status update to a fixed endpoint and reports the outcome to the listener
 * passed in. It also defines the status values as an enum of integer codes. Callbacks run base
 * handling before the listener.
 */
package com.zenbezo.cal4u.network.requests.kids;

import com.zenbezo.cal4u.data.kids.CALUpdateKidsCardStatusRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALUpdateKidsCardStatusRequest extends CALOpenApiBaseRequest<CALUpdateKidsCardStatusRequestData> {

    public final String endpointPath;

    public UpdateKidsCardStatusListener listener;

    public CALUpdateKidsCardStatusRequest(CALUpdateKidsCardStatusRequestData body, UpdateKidsCardStatusListener listener) {
        super(CALUpdateKidsCardStatusRequestData.class);
        endpointPath = "Kids.CardManagement.API/KidsCardStatus/UpdateStatus";
        this.listener = listener;
        setBody(body);
        // The path is set in requestName after the body, and both happen before the object leaves
        // the constructor.
        this.requestName = endpointPath;
    }

    @Override
    public void onStatusSucceed(CALUpdateKidsCardStatusRequestData response) {
        super.onStatusSucceed(response);
        // The listener is called directly after super, so it must not be null.
        listener.onSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface UpdateKidsCardStatusListener {
        void onSuccess(CALUpdateKidsCardStatusRequestData response);

        void onFailure(CALErrorData errorData);
    }

    /**
     * Each constant carries an int code: ACTIVE is 0 and SUSPEND is 1.
     */
    public enum KidsCardStatus {
        ACTIVE(0),
        SUSPEND(1);

        /**
         * This field is not final, so setActionCode can change it after startup.
         */
        int status;

        KidsCardStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the code as text, for example "1" for SUSPEND.
         */
        public String getActionCodeAsString() {
            return String.valueOf(status);
        }

        public int getStatus() {
            return status;
        }

        /**
         * Enum constants are single shared instances, so this changes the code for that constant
         * everywhere it is used in the running app.
         */
        public void setActionCode(int status) {
            this.status = status;
        }
    }
}
