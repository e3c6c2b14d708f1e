/*
 * Sends card data as a POST to the wallet card-encryption endpoint through the open-API base
 * request. It returns the parsed EncryptCardForWalletRequestData, or the error, to a listener
 * given at construction.
 */
package com.zenbezo.cal4u.network.requests.virtual_card;

import com.zenbezo.cal4u.data.encrypt_card_for_wallet.EncryptCardForWalletRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class EncryptCardForWalletRequest extends CALOpenApiBaseRequest<EncryptCardForWalletRequestData> {

    private final String PATH = "IssuingMobileApp.Api/api/EncryptCard/encryptCardForWallet";

    private EncryptCardForWalletRequestListener listener;

    public EncryptCardForWalletRequest(EncryptCardForWalletRequestData body, EncryptCardForWalletRequestListener listener) {
        super(EncryptCardForWalletRequestData.class);
        this.listener = listener;
        setBody(body);
        // This base takes the path in requestName rather than in requestUrl, which the Gson-based
        // requests use.
        requestName = PATH;
    }

    public interface EncryptCardForWalletRequestListener {
        void onSuccess(EncryptCardForWalletRequestData data);
        void onFailure(CALErrorData error);
    }

    @Override
    protected void onStatusSucceed(EncryptCardForWalletRequestData data) {
        // The base handling runs first. The listener is then called without a null check, so the
        // constructor's listener argument must not be null.
        super.onStatusSucceed(data);
        listener.onSuccess(data);
    }

    @Override
    protected void onStatusFailed(CALErrorData error) {
        super.onStatusFailed(error);
        listener.onFailure(error);
    }

    @Override
    protected void addSuccessCodes() {
        super.addSuccessCodes();
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
