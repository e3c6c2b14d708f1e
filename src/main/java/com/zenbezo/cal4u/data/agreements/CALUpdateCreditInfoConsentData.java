/*
 * Response wrapper for updating credit-info consent; the nested result type is empty with a public
 * no-argument constructor.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateCreditInfoConsentData extends CALBaseResponseData<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult> {

    public static class CALUpdateCreditInfoConsentDataResult {

        public CALUpdateCreditInfoConsentDataResult() {

        }
    }
}
