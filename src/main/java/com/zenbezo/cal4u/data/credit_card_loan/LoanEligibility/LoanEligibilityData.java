/*
 * Models a loan eligibility reply: an opportunity id and two flags, one for checking credit
 * consent and one for bank cards only.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanEligibility;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class LoanEligibilityData extends CALBaseResponseData<LoanEligibilityData.LoanEligibilityResult> {


    //result
    public static class LoanEligibilityResult {

        public String getOpportunityID() {
            return opportunityID;
        }

        private String opportunityID;

        /**
         * Primitive flags read as false when the reply leaves them out.
         */
        public boolean isCheckCreditConsentInd() {
            return checkCreditConsentInd;
        }

        public boolean isOnlyBankCardsInd() {
            return onlyBankCardsInd;
        }

        private boolean checkCreditConsentInd;
        private boolean onlyBankCardsInd;
    }
}
