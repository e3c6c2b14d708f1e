/*
 * Posts a simulation of spreading a card's debit over a chosen number of payments, then forwards
 * the unwrapped result or the error to a listener.
 */
package com.zenbezo.cal4u.network.requests.debit_spreading;

import com.zenbezo.cal4u.data.debit_spreading.CALSimulateSpreadRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSimulateSpreadRequest extends CALGsonBaseRequest<CALSimulateSpreadRequestData>{

    public SimulateSpreadListener listener;

    public CALSimulateSpreadRequest(String cardUniqueId, int numberOfPayments) {
        super(CALSimulateSpreadRequestData.class);

        addBodyParam("CardUniqueId", cardUniqueId);
        // The count is sent as text, so 12 becomes "12"; no range check is made, so zero or
        // negative values go out unchanged.
        addBodyParam("NumberOfPayments", String.valueOf(numberOfPayments));

        // Called once both values are in the body.
        setBodyParams();
        requestUrl = "CreditProducts/api/paymentSpread/simulateSpreadRequest";
    }

    @Override
    public void handleSuccessResponse(CALSimulateSpreadRequestData calSimulateSpreadRequestData) {
        if(listener != null){
            // Only getResult is forwarded; with no listener set, the response is dropped.
            listener.onCALSimulateSpreadRequestSuccess(calSimulateSpreadRequestData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onCALSimulateSpreadRequestFailure(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface SimulateSpreadListener {
        void onCALSimulateSpreadRequestSuccess(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult resultData);
        void onCALSimulateSpreadRequestFailure(CALErrorData error);
    }
    public void setListener(SimulateSpreadListener listener) {
        this.listener = listener;
    }

}
