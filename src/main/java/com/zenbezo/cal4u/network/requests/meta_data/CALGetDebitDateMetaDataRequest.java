/*
 * A metadata request for the debit date module, parsed into CALMetaDataDebitDateUpdateData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitDateUpdateData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetDebitDateMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataDebitDateUpdateData> {

    public CALGetDebitDateMetaDataRequest() {
        super(CALMetaDataModules.DEBIT_DATE);
    }
}
