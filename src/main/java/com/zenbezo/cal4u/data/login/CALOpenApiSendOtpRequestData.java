/*
 * Holds a customer ID, the last four digits and a voice flag as package-private fields with no
 * constructor, and defines its result as a public phone number and token.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiSendOtpRequestData extends CALBaseOpenApiResponse<CALOpenApiSendOtpRequestData.CALOpenApiSendOtpRequestDataResult> {

    String custExtId;
    String last4Digits;
    boolean smsByVoice;

    public static class CALOpenApiSendOtpRequestDataResult{
        public String phoneNumber;
        public String token;
    }

}
