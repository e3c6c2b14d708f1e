/*
 * A metadata request for the credit frames module, parsed into CALMetaDataCreditFramesData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataCreditFramesData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetCreditFramesMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataCreditFramesData> {

    public CALGetCreditFramesMetaDataRequest() {
        super(CALMetaDataModules.CREDIT_FRAMES);
    }
}
