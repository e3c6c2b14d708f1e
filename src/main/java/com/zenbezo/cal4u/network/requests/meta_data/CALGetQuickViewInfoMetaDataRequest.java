/*
 * A metadata request for the quick view info module, parsed into CALMetaDataQuickViewInfoData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetQuickViewInfoMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataQuickViewInfoData> {

    public CALGetQuickViewInfoMetaDataRequest() {
        super(CALMetaDataModules.QUICK_VIEW_INFO);
    }
}
