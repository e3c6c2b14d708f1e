/*
 * Posts a card's blocked digital wallets to the activation service's updateTokenStatus endpoint,
 * then passes the parsed result or the error to an optional listener. The wallet list reuses the
 * item type nested in the blocked-card-details response. So its entries have the same shape the
 * blocked-card-details response type describes.
 */
package com.zenbezo.cal4u.network.requests.replace_card;

import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateTokenStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

import java.util.List;

public class UpdateTokenStatusRequest extends CALOpenApiBaseRequest<CALUpdateTokenStatusData> {

    public interface UpdateTokenStatusListener{
        void onCALUpdateTokenStatusRequestReceived(CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult result);
        void onCALUpdateTokenStatusRequestFailed(CALErrorData errorData);
    }

    public UpdateTokenStatusListener listener;

    public UpdateTokenStatusRequest(String cardUniqueId, List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> blockedWallets) {
        super(CALUpdateTokenStatusData.class);
        // The whole list is added as one param value. It is not checked for null or empty here.
        addBodyParam("blockedWallets", blockedWallets);
        addBodyParam("cardUniqueID", cardUniqueId);
        setBodyParams();
        requestName = "Cards/api/activation/updateTokenStatus";
    }


    @Override
    public void onStatusSucceed(CALUpdateTokenStatusData data) {
        // Without a listener, both the result and any error are dropped.
        if(listener != null){
            listener.onCALUpdateTokenStatusRequestReceived(data.getResult());
        }
    }


    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALUpdateTokenStatusRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setCALUpdateTokenStatusRequestListener(UpdateTokenStatusListener listener){
        this.listener = listener;
    }
}
