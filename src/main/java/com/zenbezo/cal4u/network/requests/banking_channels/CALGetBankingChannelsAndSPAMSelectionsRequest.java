/*
 * Fetches a user's banking channel and SPAM selections with a GET keyed by a temporary GUID. It
 * passes the inner result, or the error, to a listener. The GUID travels as a query string param,
 * and no body is built.
 */
package com.zenbezo.cal4u.network.requests.banking_channels;

import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetBankingChannelsAndSPAMSelectionsRequest extends CALGsonBaseRequest<CALGetBankingChannelsAndSPAMSelectionsData> {

    public interface Listener {
        void onCALGetBankingChannelsAndSPAMSelectionsRequestReceived(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult result);
        void onCALGetBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData errorData);
    }

    public Listener listener;

    public CALGetBankingChannelsAndSPAMSelectionsRequest(String temporaryGuidRequestParamValue) {
        super(CALGetBankingChannelsAndSPAMSelectionsData.class);

        // The query key here is TemporaryGuid with a capital T, while the update request sends the
        // same value in its body as temporaryGuid.
        addQueryStringParam("TemporaryGuid", temporaryGuidRequestParamValue);

        requestUrl = "Authentication/api/account/getBankingChannelsAndSPAMSelections";
    }

    @Override
    public void onSuccess(CALGetBankingChannelsAndSPAMSelectionsData result) {
        // Only a listener set through setListener or the public field gets the result; if none is
        // set, both success and failure are ignored.
        if(listener != null) {
            listener.onCALGetBankingChannelsAndSPAMSelectionsRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null) {
            listener.onCALGetBankingChannelsAndSPAMSelectionsRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
