/*
 * Unlike the fixed-module requests, the caller picks the module here. The reply is parsed as
 * CALMetaDataTermsData whichever module is given.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALTermsMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataTermsData> {

    public CALTermsMetaDataRequest(CALMetaDataModules module) {
        super(module);
    }
}
