package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
 * Answer of SetParamsForOnlineForms: the index under which the form's parameters were stored; the
 * online form page is opened with it.
 */
public class CALSetParamsForOnlineFormsData extends CALBaseResponseData<CALSetParamsForOnlineFormsData.CALSetParamsForOnlineFormsDataResult> {

    public static class CALSetParamsForOnlineFormsDataResult {
        private String index;

        /**
         * Passed on as it came to open the form page. It is null when the answer carries no index.
         */
        public String getIndex() {
            return index;
        }
    }
}
