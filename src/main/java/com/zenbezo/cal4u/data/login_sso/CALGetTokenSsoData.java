package com.zenbezo.cal4u.data.login_sso;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
 * Answer of GetToken: the session token an SSO index stands for, and the login type ("Otp" or
 * another) it was made with.
 */
@Keep
public class CALGetTokenSsoData extends CALBaseResponseData<CALGetTokenSsoData.CALGetTokenSsoDataResult> {

    @Keep
    public static class CALGetTokenSsoDataResult {
        private String token;
        private String loginType;

        public String getToken() {
            return token;
        }

        /**
         * Compare it by its exact text. Both fields are null when the answer leaves them out.
         */
        public String getLoginType() {
            return loginType;
        }
    }
}
