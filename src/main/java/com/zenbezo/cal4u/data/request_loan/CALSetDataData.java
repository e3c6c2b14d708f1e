package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
 * Answer of SetData and GetSso: an index (session key) that the web pages opened by SSO take as
 * their parameter.
 */
@Keep
public class CALSetDataData extends CALBaseResponseData<CALSetDataData.CALSetDataResult> {

    @Keep
    public static class CALSetDataResult {
        /**
         * Null when the answer has no index; the getter passes it on as it is.
         */
        private String index;

        public String getIndex() {
            return index;
        }
    }
}
