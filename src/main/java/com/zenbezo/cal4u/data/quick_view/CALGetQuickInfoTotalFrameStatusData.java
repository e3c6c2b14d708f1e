/*
 * Models the total-frame-status response. Its result holds two summaries of the same type, one
 * under bankIssuedCards and one under calIssuedCards. Each summary has display flags, amounts as
 * doubles, indicator strings and a card count. Fields are set only when the object is filled and
 * read through getters. currencySymbol and currencyCode have no getter.
 */
package com.zenbezo.cal4u.data.quick_view;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALGetQuickInfoTotalFrameStatusData extends CALBaseResponseData<CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult> {

    public static class CALGetQuickInfoTotalFrameStatusDataResult {
        private CalIssuedCards bankIssuedCards;

        public CalIssuedCards getBankIssuedCards() {
            return bankIssuedCards;
        }

        public CalIssuedCards getCalIssuedCards() {
            return calIssuedCards;
        }

        private CalIssuedCards calIssuedCards;

        /**
         * Indicators come in three forms: booleans, an int (frameDisplayIndicator) and strings.
         * Callers must test each one by its own type rather than assume a shared encoding.
         */
        public static class CalIssuedCards {
            private boolean barDisplayIndicator;
            private String currencySymbol;
            private double totalFrameToDisplay;
            private int frameDisplayIndicator;
            private int currencyCode;
            private double totalFictiveAmtToDisplay;
            private String totalFramesIndicator;
            public String getNoAvailableFrameIndicator() {
                return noAvailableFrameIndicator;
            }

            public String getTemporaryFrameIndicator() {
                return temporaryFrameIndicator;
            }

            private String noAvailableFrameIndicator;
            private String temporaryFrameIndicator;
            private double totalOblToDisplay;
            private int numberOfCards;

            /**
             * Plain boolean getter; the value is false when the field was never set.
             */
            public boolean isFrameOverDrawIndication() {
                return frameOverDrawIndication;
            }

            private boolean frameOverDrawIndication;

            /**
             * Returned as the raw int; this class does not map it to a boolean.
             */
            public int getFrameDisplayIndicator() {
                return frameDisplayIndicator;
            }

            public double getTotalFrameToDisplay() {
                return totalFrameToDisplay;
            }

            public String getFrameFullOblIndication() {
                return frameFullOblIndication;
            }

            private String frameFullOblIndication;

            public boolean isBarDisplayIndicator() {
                return barDisplayIndicator;
            }

            public boolean isTotalFrameForCardsIndicator() {
                return totalFrameForCardsIndicator;
            }

            private boolean totalFrameForCardsIndicator;

            public int getNumberOfCards() {
                return numberOfCards;
            }

            /**
             * Amounts are doubles, unlike the BigDecimal totals in the quick-view data.
             */
            public double getTotalOblToDisplay() {
                return totalOblToDisplay;
            }

            public String getTotalFramesIndicator() {
                return totalFramesIndicator;
            }

            public double getTotalFictiveAmtToDisplay() {
                return totalFictiveAmtToDisplay;
            }
        }
    }
}
