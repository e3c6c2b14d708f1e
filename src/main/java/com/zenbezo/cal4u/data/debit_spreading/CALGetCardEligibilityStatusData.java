/*
 * Describes whether a card's previous and next debits can be spread, as the result payload of
 * CALBaseResponseData. Each of the two debits has its own date, amount, maximum spreadable amount,
 * eligibility flag and comment, and the two share a minimum spread amount and an amount multiple.
 * Amounts and dates are raw strings that nothing here parses, and the class assigns no field
 * itself, so values arrive already set.
 */
package com.zenbezo.cal4u.data.debit_spreading;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALGetCardEligibilityStatusData extends CALBaseResponseData<CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult> {
    public static class CALGetCardEligibilityStatusDataResult {
        private String debitSpreadAmountMultiple;
        private String minSpreadAmount;
        private String nextDebitDate;
        private String nextDebitAmount;
        private String nextDebitMaxSpreadAmount;
        private String prevDebitDate;
        private String prevDebitAmount;
        private String prevDebitMaxSpreadAmount;
        /**
         * Both flags are primitive booleans, so when nothing sets them they read as false, the
         * same as an explicit not-eligible answer.
         */
        private boolean nextDebitSpreadEligibilityInd;
        private boolean prevDebitSpreadEligibilityInd;
        private String nextDebitComment;
        private String prevDebitComment;

        public String getNextDebitComment() {
            return nextDebitComment;
        }

        public String getPrevDebitComment() {
            return prevDebitComment;
        }

        public String getDebitSpreadAmountMultiple() {
            return debitSpreadAmountMultiple;
        }

        public String getMinSpreadAmount() {
            return minSpreadAmount;
        }

        public String getNextDebitAmount() {
            return nextDebitAmount;
        }

        public String getNextDebitDate() {
            return nextDebitDate;
        }

        public String getNextDebitMaxSpreadAmount() {
            return nextDebitMaxSpreadAmount;
        }

        public String getPrevDebitAmount() {
            return prevDebitAmount;
        }

        public String getPrevDebitDate() {
            return prevDebitDate;
        }

        public String getPrevDebitMaxSpreadAmount() {
            return prevDebitMaxSpreadAmount;
        }

        public boolean isNextDebitSpreadEligibilityInd() {
            return nextDebitSpreadEligibilityInd;
        }

        public boolean isPrevDebitSpreadEligibilityInd() {
            return prevDebitSpreadEligibilityInd;
        }
    }
}
