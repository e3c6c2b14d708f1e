/*
 * Request body carrying a token and a password, both set only by the constructor and
 * package-private.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALSet2FAIdentificationParams extends CALBaseBodyParams {
    public CALSet2FAIdentificationParams(String token, String password) {
        this.token = token;
        this.password = password;
    }

    String token;
    String password;
}
