/*
 * Asks the insights endpoint for customer insights from a given date, which is sent as the
 * "fromDate" body parameter of a POST. The base class runs the call and invokes one of the two
 * status hooks. On success the listener receives only the inner result of the response.
 * shouldCache returns true for this request.
 */
package com.zenbezo.cal4u.network.requests.insights;

import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCustInsightsRequest extends CALGsonBaseRequest<CALGetCustInsightsData> {

    /**
     * Body key under which the constructor's date argument is sent.
     */
    private final String DATE_PARAM = "fromDate";

    private CALGetCustInsightsRequestListener listener;

    public CALGetCustInsightsRequest(String date) {
        super(CALGetCustInsightsData.class);
        addBodyParam(DATE_PARAM, date);
        setBodyParams();
        requestUrl = "customerengagement/api/insights/getCustInsights";
    }

    public void setListener(CALGetCustInsightsRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStatusSucceed(CALGetCustInsightsData o) {

        // With no listener the response is dropped, so setListener must run before the request
        // completes.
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
    public String getMethod() {
        return "POST";
    }

    @Override
    public boolean shouldCache() {
        return true;
    }

    public interface CALGetCustInsightsRequestListener {
        void onCALGetCustInsightsRequestSuccess(CALGetCustInsightsData.CALGetCustInsightsDataResult result);

        void onCALGetCustInsightsRequestFailure(CALErrorData errorData);
    }
}
