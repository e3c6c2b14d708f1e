/*
 * Wraps the lead update response; the nested result holds one private processId string with no
 * accessor.
 */
package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

@Keep
public class CALUpdateLeadInfoData extends CALBaseResponseData<CALUpdateLeadInfoData.CALUpdateLeadInfoDataResult> {

    @Keep
    public static class CALUpdateLeadInfoDataResult {
        private String processId;
    }
}
