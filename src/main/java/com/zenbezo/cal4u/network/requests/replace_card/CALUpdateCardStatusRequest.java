/*
 * Sends a POST to the activation service's updateCardStatus endpoint. The body is built either
 * from named params or from an object the caller supplies. The cardProcessType kept on the
 * instance chooses the name returned by getRequestIdentifyName, so this one endpoint is reported
 * under three names. Results and errors reach the listener only when one is set.
 */
package com.zenbezo.cal4u.network.requests.replace_card;

import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALUpdateCardStatusRequest extends CALOpenApiBaseRequest<CALUpdateCardStatusData> {

    public interface UpdateCardStatusListener{
        void onCALUpdateCardStatusRequestReceived(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result);
        void onCALUpdateCardStatusRequestFailed(CALErrorData errorData);
    }

    public UpdateCardStatusListener listener;

    /**
     * Read only by getRequestIdentifyName. The Object constructor never assigns it, so it stays 0
     * there.
     */
    public int cardProcessType;

    /**
     * Like the two-argument form, with isSendByCurrier added. The same cardProcessType value goes
     * both into the body and into the field.
     */
    public CALUpdateCardStatusRequest(String cardUniqueId, boolean isSendByCurrier, int cardProcessType) {
        super(CALUpdateCardStatusData.class);
        this.cardProcessType = cardProcessType;
        addBodyParam("cardUniqueID", cardUniqueId);
        addBodyParam("isSendByCurrier", isSendByCurrier);
        addBodyParam("cardProcessType", cardProcessType);
        setBodyParams();
        requestName = "Cards/api/activation/updateCardStatus";
    }

    public CALUpdateCardStatusRequest(String cardUniqueId, int cardProcessType) {
        super(CALUpdateCardStatusData.class);
        this.cardProcessType = cardProcessType;
        addBodyParam("cardUniqueID", cardUniqueId);
        addBodyParam("cardProcessType", cardProcessType);
        setBodyParams();
        requestName = "Cards/api/activation/updateCardStatus";
    }

    /**
     * Supplies the whole body through setBody, with no addBodyParam or setBodyParams calls. The
     * object must already carry the keys the service expects.
     */
    public CALUpdateCardStatusRequest(Object body) {
        super(CALUpdateCardStatusData.class);
        setBody(body);
        requestName = "Cards/api/activation/updateCardStatus";
    }


    @Override
    public void onStatusSucceed(CALUpdateCardStatusData data) {
        if(listener != null){
            listener.onCALUpdateCardStatusRequestReceived(data.getResult());
        }
    }


    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALUpdateCardStatusRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setCALUpdateCardStatusRequestListener(UpdateCardStatusListener listener){
        this.listener = listener;
    }

    @Override
    public String getRequestIdentifyName() {
        // For example, 2 gives UnfreezeCard and 3 gives ChangeDefectCard. Any other value,
        // including the 0 left by the Object constructor, falls through to UpdateCardStatus.
        switch (cardProcessType){
            case 2:
                return "UnfreezeCard";

            case 3:
                return "ChangeDefectCard";
        }
        return "UpdateCardStatus";

    }
}
