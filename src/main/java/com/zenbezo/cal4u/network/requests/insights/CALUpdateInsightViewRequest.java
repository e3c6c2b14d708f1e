/*
 * Sends an insight-view update to the insights endpoint as a POST whose body is the
 * caller-supplied params object, and relays the server's answer to an optional listener. Unlike
 * the other insights requests, success hands the listener the whole response object rather than an
 * inner result.
 */
package com.zenbezo.cal4u.network.requests.insights;

import com.zenbezo.cal4u.data.insights.CALUpdateInsightViewData;
import com.zenbezo.cal4u.data.insights.CALUpdateInsightViewParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateInsightViewRequest extends CALGsonBaseRequest<CALUpdateInsightViewData> {

    private CALUpdateInsightViewRequestListener listener;

    public CALUpdateInsightViewRequest(CALUpdateInsightViewParams params) {
        super(CALUpdateInsightViewData.class);
        setBody(params);
        requestUrl = "CustomerEngagement/api/insights/updateInsightView";
    }

    public void setListener(CALUpdateInsightViewRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStatusSucceed(CALUpdateInsightViewData o) {

        // With no listener the outcome is dropped, so attach one before the request finishes.
        if (listener != null) {
            listener.onCALUpdateInsightViewRequestSuccess(o);
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData calErrorData) {
        if (listener != null) {
            listener.onCALUpdateInsightViewRequestFailure(calErrorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CALUpdateInsightViewRequestListener {
        void onCALUpdateInsightViewRequestSuccess(CALUpdateInsightViewData result);

        void onCALUpdateInsightViewRequestFailure(CALErrorData errorData);
    }
}
