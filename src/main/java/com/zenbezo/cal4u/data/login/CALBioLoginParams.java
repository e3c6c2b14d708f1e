/*
 * Request body carrying a single hash, set once through the constructor.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALBioLoginParams extends CALBaseBodyParams {

    public CALBioLoginParams(String hash) {
        this.hash = hash;
    }

    String hash;

}
