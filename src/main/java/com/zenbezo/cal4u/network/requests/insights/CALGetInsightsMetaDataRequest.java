/*
 * Fetches insights metadata from the insights endpoint, adding nothing to the body, and passes the
 * outcome to an optional listener. On success only the inner result of the response is delivered;
 * on failure the error data is passed through unchanged. getMethod is not overridden here, so the
 * HTTP method is whatever the base class supplies. shouldCache returns true.
 */
package com.zenbezo.cal4u.network.requests.insights;

import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetInsightsMetaDataRequest extends CALGsonBaseRequest<CALGetInsightsMetaDataData> {

    private CALGetCustInsightsRequestListener listener;

    public CALGetInsightsMetaDataRequest() {
        super(CALGetInsightsMetaDataData.class);
        requestUrl = "customerengagement/api/insights/getInsightsMetaData";
    }

    public void setListener(CALGetCustInsightsRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStatusSucceed(CALGetInsightsMetaDataData o) {

        // With no listener the response is ignored; results arrive only if setListener ran before
        // completion.
        if (listener != null) {
            listener.onCALGetCustInsightsRequestSuccess(o.getResult());
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData calErrorData) {
        if (listener != null) {
            listener.onCALGetCustInsightsRequestFailure(calErrorData);
        }
    }

    @Override
    public boolean shouldCache() {
        return true;
    }

    public interface CALGetCustInsightsRequestListener {
        void onCALGetCustInsightsRequestSuccess(CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult result);

        void onCALGetCustInsightsRequestFailure(CALErrorData errorData);
    }
}
