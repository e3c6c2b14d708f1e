/*
 * Response data whose result carries a phone number and a token, both private and readable only
 * through their getters.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALExecute2FAbyOtpTypeData extends CALBaseResponseData<CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult>{

    public static class CALExecute2FAbyOtpTypeDataResult{

        private String phoneNumber;
        private String token;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getToken() {
            return token;
        }
    }
}
