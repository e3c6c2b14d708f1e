/*
 * Response wrapper for updating banking-info consent; the nested result type is empty with a
 * public no-argument constructor.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateBankingInfoConsentData extends CALBaseResponseData<CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult> {

    public static class CALUpdateBankingInfoConsentDataResult {

        public CALUpdateBankingInfoConsentDataResult() {

        }
    }
}
