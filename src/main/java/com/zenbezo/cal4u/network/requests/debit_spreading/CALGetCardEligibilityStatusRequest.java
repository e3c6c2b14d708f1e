/*
 * Posts a check of a card's eligibility for payment spreading and reports the outcome to a
 * listener. Before a failure is passed on, it is given the HTTP response code and the card id. It
 * also carries a flag that tells whether that code was other than 200.
 */
package com.zenbezo.cal4u.network.requests.debit_spreading;

import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCardEligibilityStatusRequest extends CALGsonBaseRequest<CALGetCardEligibilityStatusData> {

    public CardEligibilityStatusListener listener;
    /**
     * Kept so that failures can be tagged with the card, and so callers can read it back through
     * getGetCardUniqueId.
     */
    public String cardUniqueId;

    public CALGetCardEligibilityStatusRequest(String cardUniqueId) {
        super(CALGetCardEligibilityStatusData.class);

        addBodyParam("cardUniqueId", cardUniqueId);
        this.cardUniqueId = cardUniqueId;

        setBodyParams();
        requestUrl = "CreditProducts/api/paymentSpread/getCardEligibilityStatus";
    }

    @Override
    public void handleSuccessResponse(CALGetCardEligibilityStatusData calGetCardEligibilityStatusData) {
        if(listener != null){
            listener.onCALGetCardEligibilityStatusRequestSuccess(calGetCardEligibilityStatusData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            // The error is tagged only when a listener exists; with none set, the method does
            // nothing.
            error.setRequestResponseCode(responseCode);
            error.setUniqueID(cardUniqueId);
            // A response code of 500 sets the flag to true, while a 200 whose status still failed
            // sets it to false.
            if(responseCode != 200){
                listener.onCALGetCardEligibilityStatusRequestFailure(error,true);
            } else {
                listener.onCALGetCardEligibilityStatusRequestFailure(error,false);
            }
        }
    }

    public String getGetCardUniqueId(){
        return cardUniqueId;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CardEligibilityStatusListener {
        void onCALGetCardEligibilityStatusRequestSuccess(CALGetCardEligibilityStatusData data);
        void onCALGetCardEligibilityStatusRequestFailure(CALErrorData error, boolean isErrorNoBodyData);
    }

    public void setListener(CardEligibilityStatusListener listener) {
        this.listener = listener;
    }

}
