/*
 * Posts a digital services parameters object as the request body to the update-digital-services
 * endpoint and reports the outcome to an optional listener. It adds three codes to the base
 * class's success codes and gives the request its own fixed identifying name. Each callback
 * forwards to the listener only when one is set, so without a listener the reply has no effect
 * here.
 */
package com.zenbezo.cal4u.network.requests.update_user_email;

import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateDigitalServicesRequest extends CALGsonBaseRequest<CALUpdateDigitalServicesData>
{
    public UpdateDigitalServicesListener listener;

    public CALUpdateDigitalServicesRequest(CALDigitalServicesDataParams updateDigitalServicesDataParams)
    {
        super(CALUpdateDigitalServicesData.class);
        // The whole params object becomes the body, instead of key-value pairs added one by one as
        // the other requests here do.
        setBody(updateDigitalServicesDataParams);
        requestUrl = "DigitalServices/api/onlineServices/updateDigitalServices";
    }

    @Override
    public void addSuccessCodes()
    {
        // Calling super first puts the base success codes into the collection before 65, 38 and 39
        // are added.
        super.addSuccessCodes();
        successCodes.add(65);
        successCodes.add(38);
        successCodes.add(39);
    }

    @Override
    public void onStatusSucceed(CALUpdateDigitalServicesData response)
    {
        if (listener != null)
        {
            listener.onCALUpdateDigitalServicesRequestReceived(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null)
        {
            listener.onCALUpdateDigitalServicesRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getRequestIdentifyName() {
        return "UpdateDigitalServices";
    }

    public interface UpdateDigitalServicesListener
    {
        void onCALUpdateDigitalServicesRequestReceived (CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult result);
        void onCALUpdateDigitalServicesRequestFailed (CALErrorData errorData);
    }

    public void setUpdateDigitalServicesRequestListener (UpdateDigitalServicesListener listener)
    {
        this.listener = listener;
    }
}
