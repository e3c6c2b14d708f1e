/*
 * Response type whose result has private phone number and token fields but no getters to read
 * them.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSendOtpData extends CALBaseResponseData<CALSendOtpData.CALSendOtpDataResult>{

    public static class CALSendOtpDataResult{

        private String phoneNumber;
        private String token;

    }
}
