/*
 * A metadata request for the standing orders module, parsed into CALMetaDataStandingOrdersData.
 * Its behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataStandingOrdersData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetStandingOrdersMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataStandingOrdersData> {

    public CALGetStandingOrdersMetaDataRequest() {
        super(CALMetaDataModules.STANDING_ORDERS);
    }
}
