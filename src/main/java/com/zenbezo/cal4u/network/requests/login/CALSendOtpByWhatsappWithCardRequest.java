/*
 * Posts a SendOtpByWhatsappWithCardBody to the SendOtpWhatsappByCard open-API path. It forwards
 * the SendOtpOpenAPIResponse or the error to a listener when one is set. The structure matches the
 * account variant: a fixed false flag and "2340" in the body, and a WhatsApp utility call made
 * from setListener.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.SendOtpByWhatsappWithCardBody;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;
import com.zenbezo.cal4u.utils.WhatsappUtils;

public class CALSendOtpByWhatsappWithCardRequest extends CALOpenApiBaseRequest<SendOtpOpenAPIResponse> {

    public interface SendOtpWhatsappCardListener {
        void onCALSendOtpByWhatsappWithCardRequestSuccess(SendOtpOpenAPIResponse openAPIResponse);

        void onCALSendOtpByWhatsappWithCardRequestFailed(CALErrorData errorData);
    }

    public SendOtpWhatsappCardListener listener;


    public CALSendOtpByWhatsappWithCardRequest(String cardNumber, String phoneNumber) {
        super(SendOtpOpenAPIResponse.class);

        // Callers pass the id first and the card's last digits second, the body's order.
        setBody(new SendOtpByWhatsappWithCardBody(cardNumber, phoneNumber, false, "2340"));
        // Sets requestName, the path field of the open-API base, rather than requestUrl.
        requestName = "Authentication/api/login/SendOtpWhatsappByCard";
    }

    @Override
    public void onStatusSucceed(SendOtpOpenAPIResponse openAPIStatusResponse) {
        // The response reaches the listener unchanged; no status fields are read here.
        if (listener != null) {
            listener.onCALSendOtpByWhatsappWithCardRequestSuccess(openAPIStatusResponse);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSendOtpByWhatsappWithCardRequestFailed(errorData);
        }
    }

    public void setListener(SendOtpWhatsappCardListener listener) {
        // Storing the listener also calls WhatsappUtils.sendOtpIntentToWhatsApp, so calling
        // setListener twice calls the utility twice.
        this.listener = listener;
        WhatsappUtils.sendOtpIntentToWhatsApp();
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
