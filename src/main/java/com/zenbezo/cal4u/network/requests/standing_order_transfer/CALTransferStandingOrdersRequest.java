/*
 * Sends a POST that moves standing orders onto a target card, given that card's unique ID and a
 * list of origin card entries. The whole parsed response or the error is forwarded to a registered
 * listener. Status 63 is accepted as success on top of the base request's codes. With no listener
 * set, both callbacks do nothing.
 */
package com.zenbezo.cal4u.network.requests.standing_order_transfer;

import com.zenbezo.cal4u.data.standing_order_transfer.CALCardsTransferOrigin;
import com.zenbezo.cal4u.data.standing_order_transfer.CALTransferSatndingOrdersData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.ArrayList;

public class CALTransferStandingOrdersRequest extends CALGsonBaseRequest<CALTransferSatndingOrdersData> {

    public CALTransferStandingOrdersRequest(String cardUniqueID, ArrayList<CALCardsTransferOrigin> cards) {
        super(CALTransferSatndingOrdersData.class);

        // The target card ID goes under "CardUniqueID" and the whole origin list goes in as the
        // single value of "cards".
        addBodyParam("CardUniqueID", cardUniqueID);
        addBodyParam("cards", cards);

        setBodyParams();

        requestUrl = "Cards/api/transferStandingOrders/transferStandingOrders";
    }

    @Override
    public void addSuccessCodes() {
        // Calling super first keeps the base success codes, so 63 is added alongside them rather
        // than replacing them.
        super.addSuccessCodes();
        successCodes.add(63);
    }

    @Override
    public void onSuccess(CALTransferSatndingOrdersData transferSatndingOrdersData) {
        if (transferSatndingOrdersDataListener != null) {
            // Unlike the card-validity request, the whole response object is passed on, not an
            // unwrapped result.
            transferSatndingOrdersDataListener.onCALTransferStandingOrdersRequestSuccess(transferSatndingOrdersData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (transferSatndingOrdersDataListener != null) {
            transferSatndingOrdersDataListener.onCALTransferStandingOrdersRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setCALTransferStandingOrdersRequestListener(TransferStandingOrdersListener  transferSatndingOrdersDatalListener) {
        this.transferSatndingOrdersDataListener = transferSatndingOrdersDatalListener;
    }

    /**
     * Null until setCALTransferStandingOrdersRequestListener is called; it is public and may also
     * be assigned directly.
     */
    public TransferStandingOrdersListener transferSatndingOrdersDataListener;

    public interface TransferStandingOrdersListener {
        void onCALTransferStandingOrdersRequestSuccess(CALTransferSatndingOrdersData CALTransferSatndingOrdersData);

        void onCALTransferStandingOrdersRequestFailure(CALErrorData errorData);
    }
}
