/*
 * Response data whose result holds a temporary GUID, a hash and a connect token, all private and
 * exposed only through getters, with no setters to change them after construction.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALVerifyOTPData extends CALBaseResponseData<CALVerifyOTPData.CALVerifyOtpDataResult> {

    public static class CALVerifyOtpDataResult{

        private String temporaryGuid;
        private String hash;
        private String calConnectToken;

        public String getTemporaryGuid() {
            return temporaryGuid;
        }

        public String getHash() {
            return hash;
        }

        public String getCalConnectToken() {
            return calConnectToken;
        }
    }

}
