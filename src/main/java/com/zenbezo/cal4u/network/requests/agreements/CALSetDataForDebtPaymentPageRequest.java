/*
 * Posts to the endpoint that sets data for the debt payment page, with no body parameters added
 * before setBodyParams, and reports back through an optional listener. On success the listener
 * receives the wrapper's inner result; on failure it receives the CALErrorData built by the base
 * request.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALSetDataForDebtPaymentPageData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetDataForDebtPaymentPageRequest extends CALGsonBaseRequest<CALSetDataForDebtPaymentPageData> {

    private static final String PATH = "CustomerEngagement/api/postLoginPopups/SetDataForDebtPaymentPage";

    private SetDataForDebtPaymentPageRequestListener listener;
    public void setListener(SetDataForDebtPaymentPageRequestListener listener) {
        this.listener = listener;
    }

    public CALSetDataForDebtPaymentPageRequest() {
        super(CALSetDataForDebtPaymentPageData.class);
        setBodyParams();
        this.requestUrl = PATH;
    }

    @Override
    protected void onStatusSucceed(CALSetDataForDebtPaymentPageData result) {
        if (listener != null) {
            listener.onRequestReceived(result.getResult());
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            // Both callbacks are skipped when no listener is set, so a request sent before
            // setListener loses its outcome.
            listener.onRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface SetDataForDebtPaymentPageRequestListener {
        void onRequestReceived (CALSetDataForDebtPaymentPageData.CALSetDataForDebtPaymentPageDataResult setDataForDebtPaymentPageDataResult);
        void onRequestFailed(CALErrorData error);
    }
}
