/*
 * A metadata request for the loan process module, parsed into CALMetaDataLoanProcessData. Its
 * behaviour comes from CALGsonMetaDataBaseRequest.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetLoanProcessMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataLoanProcessData> {

    public CALGetLoanProcessMetaDataRequest() {
        super(CALMetaDataModules.LOAN_PROCESS);
    }
}
