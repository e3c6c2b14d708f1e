/*
 * Requests debit-spread disclosure metadata. The metadata base request does the work, selected by
 * the DEBIT_SPREAD_DISCLOSURE module, with the reply typed as the disclosure data class.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitSpreadDisclosureData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetDebitSpreadDisclosureMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataDebitSpreadDisclosureData> {
    public CALGetDebitSpreadDisclosureMetaDataRequest(){
        super(CALMetaDataModules.DEBIT_SPREAD_DISCLOSURE);
    }
}
