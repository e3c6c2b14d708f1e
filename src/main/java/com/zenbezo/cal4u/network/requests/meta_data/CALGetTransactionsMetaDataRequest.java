/*
 * A metadata request for the transactions module, parsed into CALMetaDataTransactionsData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTransactionsData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetTransactionsMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataTransactionsData> {

    public CALGetTransactionsMetaDataRequest() {
        super(CALMetaDataModules.TRANSACTIONS);
    }
}
