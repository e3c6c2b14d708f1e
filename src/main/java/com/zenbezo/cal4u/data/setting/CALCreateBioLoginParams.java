/*
 * Request body carrying a single uuid string, which is set once through the constructor.
 */
package com.zenbezo.cal4u.data.setting;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALCreateBioLoginParams extends CALBaseBodyParams {
    String uuid;

    public CALCreateBioLoginParams(String uuid) {
        this.uuid = uuid;
    }
}
