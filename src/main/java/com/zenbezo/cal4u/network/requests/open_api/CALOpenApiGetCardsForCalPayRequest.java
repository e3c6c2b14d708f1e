/*
 * Fetches the cards available for the pay feature from the open API as a POST. The caller's data
 * object is the body, and the reply is parsed into that same type. The listener is fixed at
 * construction and called after the base class's own status handling. addSuccessCodes keeps the
 * base codes and adds 255 to successCodes.
 */
package com.zenbezo.cal4u.network.requests.open_api;

import com.zenbezo.cal4u.data.open_api.CALOpenApiGetCardsForCalPayRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetCardsForCalPayRequest extends CALOpenApiBaseRequest<CALOpenApiGetCardsForCalPayRequestData> {

    private final String PATH = "issuingMobileApp.Api/api/Cards/cardsForCalPay";

    private CALOpenApiGetCardsForCalPayRequestListener listener;

    /**
     * Despite its name, the responseClass argument is what gets sent as the request body.
     */
    public CALOpenApiGetCardsForCalPayRequest(CALOpenApiGetCardsForCalPayRequestData responseClass, CALOpenApiGetCardsForCalPayRequestListener listener) {
        super(CALOpenApiGetCardsForCalPayRequestData.class);
        this.listener = listener;
        setBody(responseClass);
        requestName = PATH;
    }

    @Override
    protected void onStatusSucceed(CALOpenApiGetCardsForCalPayRequestData o) {
        super.onStatusSucceed(o);
        // Called without a null check, so a non-null listener is required.
        listener.onSuccess(o);
    }

    @Override
    protected void onStatusFailed(CALErrorData calErrorData) {
        super.onStatusFailed(calErrorData);
        listener.onFailure(calErrorData);
    }

    @Override
    protected void addSuccessCodes() {
        super.addSuccessCodes();
        successCodes.add(255);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CALOpenApiGetCardsForCalPayRequestListener {
        void onSuccess(CALOpenApiGetCardsForCalPayRequestData calOpenApiGetCardsForCalPayRequestData);

        void onFailure(CALErrorData errorResult);
    }
}
