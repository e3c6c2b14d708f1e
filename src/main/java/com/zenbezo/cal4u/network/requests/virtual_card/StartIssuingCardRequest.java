package com.zenbezo.cal4u.network.requests.virtual_card;

import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

/**
 * POST request. Its constructor is protected, so only subclasses or this package build it.
 */
public class StartIssuingCardRequest extends CALOpenApiBaseRequest<StartIssuingCardOutput> {
    @Override
    public void onStatusSucceed(StartIssuingCardOutput response) {
        super.onStatusSucceed(response);
        throw null;
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        throw null;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * The base constructor receives null as its argument.
     */
    protected StartIssuingCardRequest() {
        super(null);
    }
}
