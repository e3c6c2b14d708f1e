/*
 * Models the loan interest limits reply: whether a special loan applies, the minimum and maximum
 * payment counts and amounts, and a flag about extra questions.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanInterests;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import com.google.gson.annotations.SerializedName;

public class LoanInterestsData extends CALBaseResponseData<LoanInterestsData.LoanInterestsResult> {


    //result
    public static class LoanInterestsResult {
        /**
         * Each annotation binds its field to the JSON key given, so renaming a Java field keeps
         * parsing intact only while the annotation stays the same.
         */
        @SerializedName("specialLoanInd")
        private boolean specialLoanInd;

        @SerializedName("minSpecialPaymentsNum")
        private int minSpecialPaymentsNum;

        @SerializedName("maxSpecialPaymentsNum")
        private int maxSpecialPaymentsNum;

        @SerializedName("minSpecialLoanAmount")
        private int minSpecialLoanAmount;

        /**
         * The key is matched exactly as spelled, so correcting the spelling here alone would stop
         * this value from being read.
         */
        @SerializedName("maxSpesicalLoanAmount")
        private int maxSpesicalLoanAmount;

        @SerializedName("covidQuestionsInd")
        private boolean covidQuestionsInd;

        /**
         * Amounts and counts are ints, so a missing key yields 0 rather than null.
         */
        public int getMinSpecialLoanAmount() {
            return minSpecialLoanAmount;
        }

        public int getMinSpecialPaymentsNum() {
            return minSpecialPaymentsNum;
        }

        public int getMaxSpecialPaymentsNum() {
            return maxSpecialPaymentsNum;
        }

        public int getMaxSpesicalLoanAmount() {
            return maxSpesicalLoanAmount;
        }
    }
}
