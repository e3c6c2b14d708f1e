/*
 * A metadata request for the digital vouchers terms module. Its reply is parsed as the shared
 * CALMetaDataTermsData type.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetDigitalVouchersMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataTermsData> {

    public CALGetDigitalVouchersMetaDataRequest() {
        super(CALMetaDataModules.DIGITAL_VOUCHERS_TERMS);
    }
}
