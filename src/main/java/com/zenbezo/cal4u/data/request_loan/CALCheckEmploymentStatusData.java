/*
 * Wraps the employment status check response; its nested result type declares no fields.
 */
package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

@Keep
public class CALCheckEmploymentStatusData extends CALBaseResponseData<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult> {

    @Keep
    public static class CALCheckEmploymentStatusDataResult {

    }
}
