/*
 * A metadata request for the debit spread module, parsed into CALMetaDataDebitSpreadData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitSpreadData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetDebitSpreadMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataDebitSpreadData> {

    public CALGetDebitSpreadMetaDataRequest() {
        super(CALMetaDataModules.DEBIT_SPREAD);
    }
}
