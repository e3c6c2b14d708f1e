package com.zenbezo.cal4u.network.requests.virtual_card;

import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

/**
 * The base receives null as its argument. Both callbacks call the listener without a null check,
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
     * Protected, so only subclasses or this package can create it.
     */
    protected IssuingProcessCardStatusRequest() {
        super(null);
    }

    public interface IssuingProcessCardStatusListener{
        void onSuccess(IssuingProcessCardStatusOutput response);
        void onFailure(CALErrorData errorData);
    }
}
