package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

/**
 *  Class representing the response data returned to the app when sending an OTP.
 */
public final  class SendOtpOpenAPIResponse extends CALBaseOpenApiResponse<SendOtpOpenAPIResponse> {
    /**
     * The class passes itself as the result type. No setters, so both values stay null until the
     * response fills them.
     */
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getToken() {
        return token;
    }

    private String phoneNumber;   // phone number the OTP is sent to
    private String token;   // token to send with the verify otp request
}
