/*
 * Carries a request for a customer's cards by identity number and its type. The result reports
 * whether the cards are eligible for the wallet, whether the customer is flagged as a suspected
 * duplicate, and a customer key.
 */
package com.zenbezo.cal4u.data.open_api;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiGetCardsForCalPayRequestData extends CALBaseOpenApiResponse<CALOpenApiGetCardsForCalPayRequestData.CALOpenApiGetCardsForCalPayRequestDataResult> {

    public CALOpenApiGetCardsForCalPayRequestData(String idNum, String idNumType) {
        this.idNum = idNum;
        this.idNumType = idNumType;
    }

    public final String idNum;
    public final String idNumType;

    public static class CALOpenApiGetCardsForCalPayRequestDataResult {

        /**
         * These are boxed Booleans, so either flag can be null, and unboxing a null one in a
         * condition throws NullPointerException.
         */
        public final Boolean areCustomerCardsEligibleForWallet;
        public final Boolean isCustomerSuspectedAsDouble;
        /**
         * Unlike the two flags this field is not final, so it can be reassigned through the public
         * field even without a setter.
         */
        public String customerKey;

        public CALOpenApiGetCardsForCalPayRequestDataResult(Boolean areCustomerCardsEligibleForWallet, Boolean isCustomerSuspectedAsDouble, String customerKey) {
            this.areCustomerCardsEligibleForWallet = areCustomerCardsEligibleForWallet;
            this.isCustomerSuspectedAsDouble = isCustomerSuspectedAsDouble;
            this.customerKey = customerKey;
        }

        public Boolean getAreCustomerCardsEligibleForWallet() {
            return areCustomerCardsEligibleForWallet;
        }

        public Boolean getIsCustomerSuspectedAsDouble() {
            return isCustomerSuspectedAsDouble;
        }

        public String getCustomerKey() {
            return customerKey;
        }
    }
}
