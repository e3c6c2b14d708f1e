/*
 * Sends a card's unique ID and CVV as POST body parameters to the card CVV check endpoint and
 * hands the parsed result to an optional listener. The base class delivers the reply through
 * onStatusSucceed or onStatusFailed. Each callback forwards to the listener only when one is set,
 * so with no listener the outcome is ignored.
 */
package com.zenbezo.cal4u.network.requests.unblock_card;

import com.zenbezo.cal4u.data.unblock_card.CALCheckCardCVVData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCheckCardCVVRequest extends CALGsonBaseRequest<CALCheckCardCVVData>
{
    public CheckCardCVVListener listener;

    public CALCheckCardCVVRequest(String cardUniqueID, String cardCVV) {

        super(CALCheckCardCVVData.class);
        addBodyParam("CardUniqueID", cardUniqueID);
        addBodyParam("CardCvv", cardCVV);
        // Runs after both addBodyParam calls so that both entries are in place when the body
        // params are set.
        setBodyParams();
        requestUrl = "Cards/api/validate/checkCardCVV";
    }

    @Override
    public void onStatusSucceed(CALCheckCardCVVData response)
    {
        if(listener != null)
        {
            // Only the inner result object reaches the listener, not the response wrapper.
            listener.onCalCvvCheckResponseSuccess(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData)
    {
        if (listener != null)
        {
            listener.onCalCvvCheckResponseFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CheckCardCVVListener
    {
        void onCalCvvCheckResponseSuccess(CALCheckCardCVVData.CALCheckCardCVVDataResult result);

        void onCalCvvCheckResponseFailure(CALErrorData errorData);
    }

    public void setCheckCardCVVRequestListener (CheckCardCVVListener listener)
    {
        this.listener = listener;
    }
}
