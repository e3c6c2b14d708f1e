/*
 * Retrieves wallet-eligible cards from the open API with a GET. There is no body, and the wallet
 * account id is fixed in the path's query string. The reply is handed to the base class's status
 * handling and then to the listener given at construction. addSuccessCodes keeps the base codes
 * and adds 210 to successCodes. shouldCache returns true.
 */
package com.zenbezo.cal4u.network.requests.open_api;

import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetWalletEligibleCardsRequest extends CALOpenApiBaseRequest<CALOpenApiGetWalletEligibleCardsRequestData> {

    private final String PATH = "pay-mobile-app-api/v1/walleteligiblecards?WalletAccountId=26";

    private CALOpenApiGetWalletEligibleCardsRequestListener listener;

    public CALOpenApiGetWalletEligibleCardsRequest(CALOpenApiGetWalletEligibleCardsRequestListener listener) {
        super(CALOpenApiGetWalletEligibleCardsRequestData.class);
        this.listener = listener;
        requestName = PATH;
    }

    @Override
    protected void onStatusSucceed(CALOpenApiGetWalletEligibleCardsRequestData o) {
        super.onStatusSucceed(o);
        // Called without a null check, so the constructor needs a non-null listener.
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
        successCodes.add(210);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean shouldCache() {
        return true;
    }

    public interface CALOpenApiGetWalletEligibleCardsRequestListener {
        void onSuccess(CALOpenApiGetWalletEligibleCardsRequestData CALOpenApiGetWalletEligibleCardsRequestData);

        void onFailure(CALErrorData errorResult);
    }
}
