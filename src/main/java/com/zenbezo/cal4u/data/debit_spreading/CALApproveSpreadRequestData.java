/*
 * Carries the result of approving a debit-spread request as the type argument of
 * CALBaseResponseData, so callers reach it through the base wrapper. Its four values stay strings
 * as received and nothing here assigns them, so any arithmetic on the amounts needs parsing by the
 * caller.
 */
package com.zenbezo.cal4u.data.debit_spreading;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALApproveSpreadRequestData extends CALBaseResponseData<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult> {
    public static class CALApproveSpreadRequestDataResult {
        private String approvalId;
        private String montlyPaymentAmount;
        private String numberOfPayments;
        private String requestedAmount;

        public String getApprovalId() {
            return approvalId;
        }

        public String getMontlyPaymentAmount() {
            return montlyPaymentAmount;
        }

        public String getNumberOfPayments() {
            return numberOfPayments;
        }

        public String getRequestedAmount() {
            return requestedAmount;
        }
    }
}
