/*
 * Requests initial-credit-frame metadata through the metadata base request, using the
 * INITIAL_CREDIT_FRAME module and typing the reply as the terms data class.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetInitialCreditFrameMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataTermsData> {
    public CALGetInitialCreditFrameMetaDataRequest(){
        super(CALMetaDataModules.INITIAL_CREDIT_FRAME);
    }
}
