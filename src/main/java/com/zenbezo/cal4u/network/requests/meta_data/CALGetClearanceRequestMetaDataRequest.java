/*
 * A metadata request for the clearance request module. All behaviour except the module and the
 * response type comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetClearanceRequestMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataClearanceRequestData> {

    public CALGetClearanceRequestMetaDataRequest() {
        super(CALMetaDataModules.CLEARANCE_REQUEST);
    }
}
