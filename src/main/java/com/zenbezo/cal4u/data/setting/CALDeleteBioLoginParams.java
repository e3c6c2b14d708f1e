/*
 * Request body carrying a single hash string, which is set once through the constructor.
 */
package com.zenbezo.cal4u.data.setting;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALDeleteBioLoginParams extends CALBaseBodyParams {
    String hash;

    public CALDeleteBioLoginParams(String hash) {
        this.hash = hash;
    }
}
