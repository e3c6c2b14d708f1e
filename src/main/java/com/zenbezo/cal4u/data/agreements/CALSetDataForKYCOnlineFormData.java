/*
 * Response wrapper for the KYC online-form data call, whose result exposes a single hash key
 * string through getHashKey.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSetDataForKYCOnlineFormData extends CALBaseResponseData<CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult> {

    public static class CALSetDataForKYCOnlineFormDataResult {

        private String hashKey;

        public String getHashKey() {
            return hashKey;
        }
    }

}
