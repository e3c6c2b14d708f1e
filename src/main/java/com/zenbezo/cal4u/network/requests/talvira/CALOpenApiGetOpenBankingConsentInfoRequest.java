/*
 * Fetches open banking consent info with a GET to a fixed Consents endpoint and passes the result
 * to the listener given at construction. Statuses 267, 268 and 269 count as success codes along
 * with the base ones.
 */
package com.zenbezo.cal4u.network.requests.talvira;

import com.zenbezo.cal4u.data.talvira.CALOpenApiGetOpenBankingConsentInfoRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetOpenBankingConsentInfoRequest extends CALOpenApiBaseRequest<CALOpenApiGetOpenBankingConsentInfoRequestData> {

    public final String endpointUrl = "OpenBanking.Customer.API/api/Consents/GetOpenBankingConsentInfo";
    public GetOpenBankingConsentInfoListener listener;

    public CALOpenApiGetOpenBankingConsentInfoRequest(CALOpenApiGetOpenBankingConsentInfoRequestData data, GetOpenBankingConsentInfoListener listener) {
        super(CALOpenApiGetOpenBankingConsentInfoRequestData.class);
        this.listener = listener;
        requestName = endpointUrl;
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // These are added after the base codes, so those stay in place and the three are extra.
        successCodes.add(267);
        successCodes.add(268);
        successCodes.add(269);
    }

    @Override
    public void onStatusSucceed(CALOpenApiGetOpenBankingConsentInfoRequestData data) {
        super.onStatusSucceed(data);
        // Called without a null check, so the constructor's listener must be non-null.
        listener.onSuccess(data);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public interface GetOpenBankingConsentInfoListener {
        void onSuccess(CALOpenApiGetOpenBankingConsentInfoRequestData data);
        void onFailure(CALErrorData errorData);
    }
}
