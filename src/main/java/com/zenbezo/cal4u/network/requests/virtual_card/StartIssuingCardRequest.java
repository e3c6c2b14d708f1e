/*
 * Posts a card issuing input to the start-issuing endpoint and reports back to the listener given
 * to the constructor. The constructor fixes the body and the endpoint name. The base class later
 * calls onStatusSucceed or onStatusFailed, and each runs the base handling first, then the
 * listener. The listener is called without a null check, so the constructor must receive a
 * non-null one.
 */
package com.zenbezo.cal4u.network.requests.virtual_card;

import com.zenbezo.cal4u.data.start_issuing_card.input.StartIssuingCardInput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

/**
 * POST request that starts issuing a digital card (the Sigma identification flow follows).
 */
public class StartIssuingCardRequest extends CALOpenApiBaseRequest<StartIssuingCardOutput> {
    @Override
    public void onStatusSucceed(StartIssuingCardOutput response) {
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
     * Final and assigned only in the constructor, so the callback target cannot change once the
     * request exists.
     */
    private final StartIssuingCardRequestListener listener;

    /**
     * Posts the issuing input; the listener gets the single outcome.
     */
    public StartIssuingCardRequest(StartIssuingCardInput input, StartIssuingCardRequestListener listener) {
        super(StartIssuingCardOutput.class);
        this.listener = listener;
        setBody(input);
        requestName = "IssuingMobileApp.Api/api/IssuingProcess/startIssuingCard";
    }

    public interface StartIssuingCardRequestListener {
        void onSuccess(StartIssuingCardOutput output);
        void onFailure(CALErrorData error);
    }
}
