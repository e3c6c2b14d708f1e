/*
 * Posts a SendOtpByWhatsappWithAccountBody to the SendOtpWhatsappByAccount open-API path. It
 * forwards the SendOtpOpenAPIResponse or the error through onStatusSucceed and onStatusFailed to a
 * listener when one is set. Registering the listener is also what calls
 * WhatsappUtils.sendOtpIntentToWhatsApp, so that call runs at setListener time, not at
 * construction or on response.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.SendOtpByWhatsappWithAccountBody;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;
import com.zenbezo.cal4u.utils.WhatsappUtils;

public class CALSendOtpByWhatsappWithAccountRequest extends CALOpenApiBaseRequest<SendOtpOpenAPIResponse> {

    public interface SendOtpWhatsappAccountListener {
        void onCALSendOtpByWhatsappWithAccountRequestSuccess(SendOtpOpenAPIResponse openAPIResponse);

        void onCALSendOtpByWhatsappWithAccountRequestFailed(CALErrorData errorData);
    }

    public SendOtpWhatsappAccountListener listener;


    public CALSendOtpByWhatsappWithAccountRequest(String bankAccount, String phoneNumber) {
        super(SendOtpOpenAPIResponse.class);

        // The body takes the bank account and phone number from the caller, plus a fixed false
        // flag and the fixed string "2340".
        setBody(new SendOtpByWhatsappWithAccountBody(bankAccount, phoneNumber,false,"2340"));
        // The open-API base reads the path from requestName, unlike the Gson requests, which use
        // requestUrl.
        requestName = "Authentication/api/login/SendOtpWhatsappByAccount";
    }

    @Override
    public void onStatusSucceed(SendOtpOpenAPIResponse openAPIStatusResponse) {
        if (listener != null) {
            listener.onCALSendOtpByWhatsappWithAccountRequestSuccess(openAPIStatusResponse);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSendOtpByWhatsappWithAccountRequestFailed(errorData);
        }
    }

    public void setListener(SendOtpWhatsappAccountListener listener) {
        // Each call runs the WhatsApp utility again, even when the listener passed is null or the
        // same one.
        this.listener = listener;
        WhatsappUtils.sendOtpIntentToWhatsApp();
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
