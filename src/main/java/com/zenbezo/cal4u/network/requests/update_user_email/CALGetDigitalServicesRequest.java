/*
 * Fetches the customer's digital services with a GET that carries no body params and passes the
 * parsed result to an optional listener. The base class parses the reply into
 * CALGetDigitalServicesData and calls onStatusSucceed or onStatusFailed. Each callback forwards to
 * the listener only if one was set, so the listener must be attached before the reply arrives to
 * receive anything.
 */
package com.zenbezo.cal4u.network.requests.update_user_email;

import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetDigitalServicesRequest extends CALGsonBaseRequest<CALGetDigitalServicesData>
{
    public GetDigitalServicesListener listener;

    public CALGetDigitalServicesRequest() {
        super(CALGetDigitalServicesData.class);
        requestUrl = "DigitalServices/api/onlineServices/getDigitalServices";
    }

    @Override
    public void onStatusSucceed(CALGetDigitalServicesData response) {
        if (listener != null)
        {
            // Unwraps the response so the listener gets only its result object.
            listener.onCALGetDigitalServicesRequestReceived(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null)
        {
            listener.onCALGetDigitalServicesRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public interface GetDigitalServicesListener
    {
        void onCALGetDigitalServicesRequestReceived (CALGetDigitalServicesData.CALGetDigitalServicesDataResult result);
        void onCALGetDigitalServicesRequestFailed (CALErrorData errorData);
    }

    public void setGetDigitalServicesRequestListener(GetDigitalServicesListener listener)
    {
        this.listener = listener;
    }
}
