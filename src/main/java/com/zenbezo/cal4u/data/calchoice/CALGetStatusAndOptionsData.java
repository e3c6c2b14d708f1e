/*
 * Models a cycle status response as a result object that groups five sections: transactions so far
 * in the current cycle, the cycle opening balance, the next debit, repayments made during the
 * cycle, and total debits for repayment. Callers reach each section through the result's getters
 * and read dates as strings and amounts as doubles. Every section class is a non-static inner
 * class, so each section instance is tied to an enclosing result instance.
 */
package com.zenbezo.cal4u.data.calchoice;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetStatusAndOptionsData extends CALBaseResponseData<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> {

    public static class CALGetStatusAndOptionsDataResult {

        /**
         * Each section reference is null until assigned, and nothing in this class builds them, so
         * every getter here can return null.
         */
        private TotalTransactionsInCurrentCycle totalTransactionsInCurrentCycle;
        private CycleOpeningBalance cycleOpeningBalance;
        private NextDebit nextDebit;
        /**
         * Each entry holds a date, an integer type and an amount; the list itself may be null.
         */
        private List<RepaymentsDuringTheCycle> repaymentsDuringTheCycleArray;
        private TotalDebitsForRepayment totalDebitsForRepayment;

        public CycleOpeningBalance getCycleOpeningBalance() {
            return cycleOpeningBalance;
        }

        public NextDebit getNextDebit() {
            return nextDebit;
        }

        public List<RepaymentsDuringTheCycle> getRepaymentsDuringTheCycleArray() {
            return repaymentsDuringTheCycleArray;
        }

        public TotalDebitsForRepayment getTotalDebitsForRepayment() {
            return totalDebitsForRepayment;
        }

        public TotalTransactionsInCurrentCycle getTotalTransactionsInCurrentCycle() {
            return totalTransactionsInCurrentCycle;
        }

        public class CycleOpeningBalance {

            private String text;
            private String date;
            /**
             * A primitive double is 0.0 when never set, so a zero here cannot be told apart from
             * an unset amount; the same holds for the other value fields.
             */
            private double value;

            public String getDate() {
                return date;
            }

            public double getValue() {
                return value;
            }
        }

        public class NextDebit {

            private String text;
            private String date;
            private double value;
            private String debitReason;

            public String getDate() {
                return date;
            }

            public String getDebitReason() {
                return debitReason;
            }

            public double getValue() {
                return value;
            }
        }

        public class RepaymentsDuringTheCycle {

            /**
             * The type comes back as a bare int, and this class gives its values no meaning.
             */
            private int type;
            private String date;
            private double value;

            public String getDate() {
                return date;
            }

            public int getType() {
                return type;
            }

            public double getValue() {
                return value;
            }
        }

        public class TotalDebitsForRepayment {

            /**
             * Booleans are false when unset; the getter for this field reuses the field's own
             * name, isImidiateRepayment, rather than adding another "is" prefix.
             */
            private boolean isImidiateRepayment;
            private boolean isDebitDayRepayment;
            private boolean isCarriesInterest;
            private boolean debitDateProximity;
            private String debitDateProximityComment;
            private String updateAvailableFrom;
            private String updateAvailableTo;
            /**
             * The interest for repaying on the debit date is kept as a string, so any arithmetic
             * needs the caller to parse it first.
             */
            private String debitDateRepaymentInterest;
            private String text;
            private String additionalInformation;
            private double value;

            public String getDebitDateProximityComment() {
                return debitDateProximityComment;
            }

            public double getValue() {
                return value;
            }

            public boolean isDebitDateProximity() {
                return debitDateProximity;
            }

            public boolean isDebitDayRepayment() {
                return isDebitDayRepayment;
            }

            public boolean isImidiateRepayment() {
                return isImidiateRepayment;
            }

            public String getDebitDateRepaymentInterest() {
                return debitDateRepaymentInterest;
            }

            public String getUpdateAvailableTo() {
                return updateAvailableTo;
            }
        }

        public class TotalTransactionsInCurrentCycle {

            private String text;
            private String date;
            private double value;
            private String additionalInformation;

            public String getDate() {
                return date;
            }

            public double getValue() {
                return value;
            }
        }
    }
}
