/*
 * Asks the server, with a POST, whether a card is valid for moving standing orders onto it, and
 * passes the unwrapped result to a listener. The constructor sets the response type, the body and
 * the endpoint path. Both onSuccess and onStatusFailed forward to the listener only if one is set,
 * so with none set the outcome is dropped.
 */
package com.zenbezo.cal4u.network.requests.standing_order_transfer;

import com.zenbezo.cal4u.data.standing_order_transfer.CALGetCardValidForTransferingOrderData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCardValidForTransferingOrderRequest extends CALGsonBaseRequest<CALGetCardValidForTransferingOrderData> {
    public CALGetCardValidForTransferingOrderRequest() {
        // Gives the base class the type that the response body is read into.
        super(CALGetCardValidForTransferingOrderData.class);

        addBodyParam("", "");
        setBodyParams();

        requestUrl = "Cards/api/transferStandingOrders/getCardValidForTransferingOrder";
    }

    @Override
    public void onSuccess(CALGetCardValidForTransferingOrderData cardValidForTransferingOrderData) {
        if (getGetCardValidForTransferingOrderRequestListener != null) {
            // Only the inner result object is handed on, not the whole response wrapper, which is
            // why the listener's success method takes the nested result type.
            getGetCardValidForTransferingOrderRequestListener.onCalGetCardValidForTransferingOrderRequestSuccess(cardValidForTransferingOrderData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (getGetCardValidForTransferingOrderRequestListener != null) {
            getGetCardValidForTransferingOrderRequestListener.onCalGetCardValidForTransferingOrderRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * The listener must be set before the response is handled, or the null checks in the callbacks
     * drop it; the field is also public and can be assigned directly.
     */
    public void setGetCardValidForTransferingOrderRequestListener(CardValidForTransferingOrderListener getCardValidForTransferingOrderRequestListener) {
        this.getGetCardValidForTransferingOrderRequestListener = getCardValidForTransferingOrderRequestListener;
    }

    public CardValidForTransferingOrderListener getGetCardValidForTransferingOrderRequestListener;

    public interface CardValidForTransferingOrderListener {
        void onCalGetCardValidForTransferingOrderRequestSuccess(CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult cardValidForTransferingOrderResult);
        void onCalGetCardValidForTransferingOrderRequestFailure(CALErrorData errorData);
    }
}
