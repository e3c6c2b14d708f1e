/*
 * A metadata request for the HHK module, parsed into CALMetaDataHhkData. Its behaviour comes from
 * CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataHhkData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetHhkMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataHhkData> {

    public CALGetHhkMetaDataRequest() {
        super(CALMetaDataModules.HHK);
    }
}
