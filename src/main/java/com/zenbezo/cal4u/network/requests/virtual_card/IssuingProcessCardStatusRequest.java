package com.zenbezo.cal4u.network.requests.virtual_card;

import com.zenbezo.cal4u.data.issuing_process_card_status.input.IssuingProcessCardStatusInput;
import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

/**
 * Both callbacks call the listener without a null check,
 * so it must be set before a reply arrives.
 */
public class IssuingProcessCardStatusRequest extends CALOpenApiBaseRequest<IssuingProcessCardStatusOutput> {

    public IssuingProcessCardStatusListener listener;

    @Override
    public void onStatusSucceed(IssuingProcessCardStatusOutput response) {
        // Base handling runs first, then the listener is notified.
        super.onStatusSucceed(response);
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

    /**
     * Asks for the status of the issuing process that the input's order token names.
     */
    public IssuingProcessCardStatusRequest(IssuingProcessCardStatusInput input, IssuingProcessCardStatusListener listener) {
        super(IssuingProcessCardStatusOutput.class);
        this.listener = listener;
        setBody(input);
        requestName = "IssuingMobileApp.Api/api/IssuingProcess/issuingProcessCardStatus";
    }

    public interface IssuingProcessCardStatusListener{
        void onSuccess(IssuingProcessCardStatusOutput response);
        void onFailure(CALErrorData errorData);
    }

    public interface IssuingProcessCardStatusRequestListener extends IssuingProcessCardStatusListener {
    }
}
