/*
 * Wraps an approval response whose result carries only the requested amount, kept as a string and
 * exposed read-only.
 */
package com.zenbezo.cal4u.data.calchoice;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALGetApprovalData extends CALBaseResponseData<CALGetApprovalData.CALGetApprovalDataResult> {
    public class CALGetApprovalDataResult {

        private String requestedAmount;


        public String getRequestedAmount() {
            return requestedAmount;
        }
    }
}
