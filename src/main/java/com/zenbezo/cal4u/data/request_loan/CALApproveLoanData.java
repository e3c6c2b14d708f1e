/*
 * Wraps the loan approval response, with the nested result type as the base class's generic
 * argument. The result exposes its fields through getters only, and @Keep stops code shrinking
 * from removing or renaming these classes.
 */
package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

@Keep
public class CALApproveLoanData extends CALBaseResponseData<CALApproveLoanData.CALApproveLoanDataResult> {

    @Keep
    public static class CALApproveLoanDataResult {
        private boolean anotherLoanInd;
        private List<String> comment;
        private String daysToLoanTransfer;
        private String loanAmount;
        private String loanType;

        public List<String> getComment() {
            return comment;
        }

        public String getDaysToLoanTransfer() {
            return daysToLoanTransfer;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        /**
         * Primitive boolean, so it reports false whenever the value was never set.
         */
        public boolean isAnotherLoanInd() {
            return anotherLoanInd;
        }
    }
}
