/*
 * Request body carrying a token, a password and a uuid, set once in the constructor and
 * package-private with no accessors.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALVerifyOTPParams extends CALBaseBodyParams {

        public CALVerifyOTPParams(String token, String password, String uuid) {
            this.token = token;
            this.password = password;
            this.uuid = uuid;
        }

        String token;
        String password;
        String uuid;
}
