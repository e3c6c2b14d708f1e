/*
 * Holds the allowed range of payment counts for spreading a requested amount, delivered as the
 * result payload of CALBaseResponseData.
 */
package com.zenbezo.cal4u.data.debit_spreading;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALGetSpreadPaymentsRangeData extends CALBaseResponseData<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult> {
    public static class CALGetSpreadPaymentsRangeDataResult {
        private String debitType;
        private String requestedAmount;
        /**
         * Both counts are strings, so a caller must parse them before comparing them, because
         * string order puts "10" before "9".
         */
        private String maxNumOfPayments;
        private String minNumOfPayments;

        public String getMaxNumOfPayments() {
            return maxNumOfPayments;
        }

        public String getMinNumOfPayments() {
            return minNumOfPayments;
        }

        public String getRequestedAmount() {
            return requestedAmount;
        }
    }
}
