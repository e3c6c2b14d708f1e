/*
 * Response wrapper whose result declares agreement fields (a float id, creation time, validity
 * date, type code and status) as private fields, with no accessors in this class.
 */
package com.zenbezo.cal4u.data.talvira;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiGetOpenBankingConsentInfoRequestData extends CALBaseOpenApiResponse<CALOpenApiGetOpenBankingConsentInfoRequestData.CALOpenApiGetOpenBankingConsentInfoRequestDataResult> {

    public static class CALOpenApiGetOpenBankingConsentInfoRequestDataResult {
        private float agreementId;
        private String agrCreateTime;
        private String agrValidityDate;
        private int agrTypeCode;
        private String agrStatus;

    }
}
