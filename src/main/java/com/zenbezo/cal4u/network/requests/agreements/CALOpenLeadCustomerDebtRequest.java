/*
 * Posts to the open-lead customer debt endpoint and passes the outcome to an optional listener,
 * unwrapping the inner result object on success. The body is set without adding any parameters,
 * and the URL is a relative path.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALOpenLeadCustomerDebtData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALOpenLeadCustomerDebtRequest extends CALGsonBaseRequest<CALOpenLeadCustomerDebtData> {

    private static final String PATH = "CustomerEngagement/api/postLoginPopups/OpenLeadCustomerDebt";

    private OpenLeadCustomerDebtRequestListener listener;
    public void setListener(OpenLeadCustomerDebtRequestListener listener) {
        this.listener = listener;
    }

    public CALOpenLeadCustomerDebtRequest() {
        super(CALOpenLeadCustomerDebtData.class);
        setBodyParams();
        this.requestUrl = PATH;
    }

    @Override
    protected void onStatusSucceed(CALOpenLeadCustomerDebtData result) {
        if (listener != null) {
            // Only the inner result is handed on, so the listener never sees the outer wrapper;
            // with no listener set, the response is discarded.
            listener.onRequestReceived(result.getResult());
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface OpenLeadCustomerDebtRequestListener {
        void onRequestReceived (CALOpenLeadCustomerDebtData.CALOpenLeadCustomerDebtDataResult openLeadCustomerDebtDataResult);
        void onRequestFailed(CALErrorData error);
    }
}
