package com.zenbezo.cal4u.data.calchoice;

import com.zenbezo.cal4u.data.CALBaseResponseData;

/**
 * Answer of getAmountRanges: the least and the most the customer may set for a CAL Choice
 * repayment process.
 */
public class CALGetAmountRangesData extends CALBaseResponseData<CALGetAmountRangesData.CALGetAmountRangesDataResult> {

    /**
     * The two bounds have different types: the least comes as text and the most as a number, so
     * convert one before comparing them.
     */
    public static class CALGetAmountRangesDataResult {
        private AmountSettings amountSettings;

        public AmountSettings getAmountSettings() {
            return amountSettings;
        }

        public static class AmountSettings {
            private String minimalAmount;
            /**
             * Boxed, so it is null when the answer carries no maximum.
             */
            private Double maximalAmount;

            public String getMinimalAmount() {
                return minimalAmount;
            }

            public Double getMaximalAmount() {
                return maximalAmount;
            }
        }
    }
}
