package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
 * Response data whose result holds a temporary GUID, a hash and a connect token, all private and
 * exposed only through getters, with no setters to change them after construction.
 */
public class CALLoginData extends CALBaseResponseData<CALLoginData.CALLoginDataResult> {

    public static class CALLoginDataResult{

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
