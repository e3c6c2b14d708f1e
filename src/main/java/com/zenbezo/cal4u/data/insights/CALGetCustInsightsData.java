/*
 * Models the customer insights response as nested classes: the outer type binds
 * CALGetCustInsightsDataResult as the generic result of CALBaseResponseData, the result holds the
 * list of Insight entries, and each Insight may hold a list of InsightDetails rows. A reader goes
 * result, then getInsights, then each Insight's getters and getInsightDetails. Nothing in these
 * classes assigns a field, so every getter returns whatever was set from outside. Any list or
 * String that was never set stays null, and each int or boolean stays 0 or false.
 */
package com.zenbezo.cal4u.data.insights;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetCustInsightsData extends CALBaseResponseData<CALGetCustInsightsData.CALGetCustInsightsDataResult> {
    public static class CALGetCustInsightsDataResult {
        /**
         * No empty list is created here, so this is null until set; iterate only after a null
         * check.
         */
        private List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insights;

        public List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> getInsights() {
            return insights;
        }

        /**
         * One insight entry: its two type numbers, card and merchant fields, transaction values as
         * text, and flags.
         */
        public static class Insight{
            /**
             * The three ids and type codes are primitive ints, so an absent value reads as 0 and
             * cannot be told apart from a real 0.
             */
            private int insightId;
            private int templateType;
            private int insightType;
            /**
             * Detail rows repeat merchant, card, date and amount fields per row. The list may be
             * null, or empty when an insight has no rows.
             */
            private List<CALGetCustInsightsDataResult.Insight.InsightDetails> insightDetails;
            private String insightFeedback;
            private String insertDate;
            private String feedbackInsertDate;
            /**
             * Held as a String, not a boolean, and returned unchanged by isInsightViewed.
             */
            private String isInsightViewed;
            private String merchantName;
            private String merchantBranch;
            private String cardIntId;
            private String cardLast4Digits;
            private String transactionDate;
            private String currancyCode;
            /**
             * Amounts, the percentage and the installment numbers are all kept as text; a caller
             * doing arithmetic must parse them and handle null or non-numeric values.
             */
            private String transactionSum;
            private String totalSumNis;
            private String percentageChange;
            private String currentInstallmentNum;
            private String totalInstallmentsNum;
            private String totalSumForeignCurrancy;
            private String cardDebitDate;
            /**
             * Primitive booleans default to false when no value was set.
             */
            private boolean isReleventforTransactionDetails;
            private boolean isExtraInfoDisplayed;

            public int getInsightId() {
                return insightId;
            }

            public int getTemplateType() {
                return templateType;
            }

            public int getInsightType() {
                return insightType;
            }

            public List<CALGetCustInsightsDataResult.Insight.InsightDetails> getInsightDetails() {
                return insightDetails;
            }

            public String getInsertDate() {
                return insertDate;
            }

            /**
             * Despite the is-prefix this returns the String field as stored, not a boolean.
             */
            public String isInsightViewed() {
                return isInsightViewed;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantBranch() {
                return merchantBranch;
            }

            public String getCardLast4Digits() {
                return cardLast4Digits;
            }

            public String getTransactionDate() {
                return transactionDate;
            }

            public String getCurrancyCode() {
                return currancyCode;
            }

            public String getTransactionSum() {
                return transactionSum;
            }

            /**
             * Returns totalSumNis; no getter here returns it under that name.
             */
            public String getTotalSum() {
                return totalSumNis;
            }

            public String getTotalInstallmentsNum() {
                return totalInstallmentsNum;
            }

            public String getTotalSumForeignCurrancy() {
                return totalSumForeignCurrancy;
            }

            /**
             * Reads the isReleventforTransactionDetails field, so the getter name and the field
             * name differ.
             */
            public boolean isRelevantForTransactionDetails() {
                return isReleventforTransactionDetails;
            }

            /**
             * A single row under an insight, with merchant, card, date, brand, currency and amount
             * as text; cardIntId has no getter.
             */
            public static class InsightDetails{
                private String merchantName;
                private String cardIntId;
                private String cardLast4Digits;
                private String transactionDate;
                private String brandName;
                private String currancyCode;
                private String transactionSum;

                public String getMerchantName() {
                    return merchantName;
                }

                public String getCardLast4Digits() {
                    return cardLast4Digits;
                }

                public String getTransactionDate() {
                    return transactionDate;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getCurrancyCode() {
                    return currancyCode;
                }

                public String getTransactionSum() {
                    return transactionSum;
                }
            }
        }
    }
}
