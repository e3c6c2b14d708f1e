/*
 * Sends the given IndicatorForCustomerParams as a POST body to the postLoginPopups
 * GetIndicatorForCustomer endpoint. It passes either the response's result or the error to an
 * optional listener, and with no listener set both outcomes are dropped.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.agreements.IndicatorForCustomerParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetIndicatorForCustomerRequest extends CALGsonBaseRequest<CALGetIndicatorForCustomerData> {

    /**
     * Public, and also settable through setListener; it is read only when a callback arrives.
     */
    public CALGetIndicatorForCustomerRequest.Listener listener;
    public CALGetIndicatorForCustomerRequest(IndicatorForCustomerParams indicatorForCustomerParams) {
        super(CALGetIndicatorForCustomerData.class);
        setBody(indicatorForCustomerParams);
        this.requestUrl = "CustomerEngagement/api/postLoginPopups/GetIndicatorForCustomer";
    }

    @Override
    public void onResponseReceived(CALGetIndicatorForCustomerData response) {
        if(listener != null){
            listener.onRequestReceived(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface Listener{
        void onRequestReceived(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult result);
        void onRequestFailed(CALErrorData errorData);
    }

    public void setListener(CALGetIndicatorForCustomerRequest.Listener listener) {
        this.listener = listener;
    }
}
