/*
 * Posts a card id, a requested process and a requested amount to the getSimulation endpoint. It
 * returns the inner result, or the error, to a listener. It uses the same card id and process keys
 * as the amount ranges and approval requests, adding only requestedAmount.
 */
package com.zenbezo.cal4u.network.requests.calchoice;

import com.zenbezo.cal4u.data.calchoice.CALGetSimulationData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetSimulationRequest extends CALGsonBaseRequest<CALGetSimulationData> {

    public Listener listener;

    public interface Listener {
        void onCALGetSimulationRequestReceived(CALGetSimulationData.CALGetSimulationDataResult result);

        void onCALGetSimulationRequestFailed(CALErrorData errorData);
    }

    public CALGetSimulationRequest(String cardUniqueId, String requestedProcess, String requestedAmount) {
        super(CALGetSimulationData.class);

        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("requestedProcess", requestedProcess);
        // The amount is taken and sent as a String, so any number formatting must be done by the
        // caller before building the request.
        addBodyParam("requestedAmount", requestedAmount);


        setBodyParams();

        requestUrl = "CreditProducts/api/calChoice/getSimulation";
    }

    @Override
    public void onSuccess(CALGetSimulationData result) {
        if (listener != null) {
            listener.onCALGetSimulationRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetSimulationRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setCALGetSimulationRequestListener(CALGetSimulationRequest.Listener listener) {
        this.listener = listener;
    }
}
