/*
 * Holds a simulated debit-spread offer as the result payload of CALBaseResponseData: the requested
 * amount, the number and size of the monthly payments, the total to be repaid and four interest
 * figures.
 */
package com.zenbezo.cal4u.data.debit_spreading;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSimulateSpreadRequestData extends CALBaseResponseData<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult> {
    public static class CALSimulateSpreadRequestDataResult {
        /**
         * Every figure, rates included, is kept as the string received; nothing here converts or
         * checks it, so comparing, for example, the total repaid with the requested amount needs
         * parsing first.
         */
        private String actualInterestRate;
        private String annualAdaptedInterest;
        private String annualNominalInterest;
        private String arrearInterest;
        private String montlyPaymentAmount;
        private String numberOfPayments;
        private String requestedAmount;
        private String totalReturnedAmount;

        public String getActualInterestRate() {
            return actualInterestRate;
        }

        public String getAnnualAdaptedInterest() {
            return annualAdaptedInterest;
        }

        public String getAnnualNominalInterest() {
            return annualNominalInterest;
        }

        public String getArrearInterest() {
            return arrearInterest;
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

        public String getTotalReturnedAmount() {
            return totalReturnedAmount;
        }
    }
}
