/*
 * Models the disclosure returned for a fixed debit request: the requested amount, three interest
 * figures kept as strings, an arrears interest number, and a list of comment texts. Every value is
 * read through a getter, and no setters exist.
 */
package com.zenbezo.cal4u.data.constant_debit;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetFixedDebitDiscloserData extends CALBaseResponseData<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult> {


    //result
    public static class CALGetFixedDebitDiscloserDataResult  {

        public List<Comments> getComments() {
            return comments;
        }

        private List<Comments> comments;

        public String getRequestedAmount() {
            return requestedAmount;
        }

        public String getAnnualNominalInterest() {
            return annualNominalInterest;
        }

        public String getActualInterestRate() {
            return actualInterestRate;
        }

        public String getAnnualAdaptedInterest() {
            return annualAdaptedInterest;
        }

        /**
         * Unlike the other interest figures, this one is a float, so it reads as 0 when never set
         * rather than null.
         */
        public float getArrearInterest() {
            return arrearInterest;
        }

        private String requestedAmount;
        private String annualNominalInterest;
        private String actualInterestRate;
        private String annualAdaptedInterest;
        private float arrearInterest;

        public static class Comments{

            public String getText() {
                return text;
            }

            private String text;

        }
    }
}
