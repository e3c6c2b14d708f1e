/*
 * Response model for a dashboard call, read only through getters. The result holds a list of
 * BigNumbers, one per debit date, each with per-card entries and totals, plus a separate
 * DebitCards list. Each card entry points to its previous and next Debit and to extra cycle
 * details. Debit and TotalDebits sit at the outer level so both BigNumbers and card entries can
 * share them. Amounts stay as strings and dates as raw strings, with formatted versions built on
 * demand through CALDateUtil.
 */
package com.zenbezo.cal4u.data.financial_deshboard;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.List;

public class CALGetBigNumberAndDetailsData extends CALBaseResponseData<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult> {

    /**
     * The two lists are independent: bigNumbers groups data by debit date, while debitCards holds
     * one flat summary per card; matching entries share cardUniqueId values.
     */
    public static class CALGetBigNumberAndDetailsDataResult {
        private List<BigNumbers> bigNumbers;
        private List<DebitCards> debitCards;

        /**
         * One debit date with its per-card breakdown and its combined totals for that date.
         */
        public static class BigNumbers {
            private String debitDate;
            private List<Cards> cards;
            private List<TotalDebits> totalDebits;

            /**
             * Per-card entry within a debit date, keyed by cardUniqueId; prevDebit and nextDebit
             * carry their own dates and totals, separate from the enclosing date.
             */
            public static class Cards {
                private String cardUniqueId;
                private Debit prevDebit;
                private Debit nextDebit;
                private AdditionalInfo additionalInfo;

                public static class AdditionalInfo {

                    /**
                     * Cycle dates, amounts and transaction totals arrive as strings and are
                     * returned unparsed; the basket has its own currency code and symbol, apart
                     * from currencySymbol.
                     */
                    private String cycleOpeningDate;
                    private String cycleClosingDate;
                    private String currencySymbol;
                    private String basketAmountComment;
                    private String basketCurrencySymbol;
                    private int basketCurrencyCode;
                    private List<String> previousAccountsInfo;
                    private String totalBasketAmount;
                    private String totalCycleTransactions;

                    public String getCycleOpeningDate() {
                        return cycleOpeningDate;
                    }

                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public String getTotalBasketAmount() {
                        return totalBasketAmount;
                    }

                    public List<String> getPreviousAccountsInfo() {
                        return previousAccountsInfo;
                    }

                    public int getBasketCurrencyCode() {
                        return basketCurrencyCode;
                    }

                    public String getBasketCurrencySymbol() {
                        return basketCurrencySymbol;
                    }

                    public String getTotalCycleTransactions() {
                        return totalCycleTransactions;
                    }
                }

                public AdditionalInfo getAdditionalInfo() {
                    return additionalInfo;
                }

                public String getCardUniqueId() {
                    return cardUniqueId;
                }

                public Debit getNextDebit() {
                    return nextDebit;
                }

                public Debit getPrevDebit() {
                    return prevDebit;
                }
            }

            public String getDebitDate() {
                return debitDate;
            }

            /**
             * Formats debitDate on each call by handing it to
             * CALDateUtil.getFullSlashedDateShortYear; getDebitDate still returns the unformatted
             * value.
             */
            public String getDebitDateFormatted() {
                return CALDateUtil.getFullSlashedDateShortYear(this.debitDate);
            }

            public List<Cards> getCards() {
                return cards;
            }

            public List<TotalDebits> getTotalDebits() {
                return totalDebits;
            }
        }

        /**
         * Flat per-card summary; amounts stay strings and currency is kept both as a numeric code
         * and a display symbol.
         */
        public static class DebitCards {
            private String cardUniqueId;
            private String totalTransactionsThisMonth;
            private String[] previousAccountsInfo;
            private int currencyCode;
            private String currencySymbol;

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public int getCurrencyCode() {
                return currencyCode;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public String getTotalTransactionsThisMonth() {
                return totalTransactionsThisMonth;
            }
        }

        public List<BigNumbers> getBigNumbers() {
            return bigNumbers;
        }

        public List<DebitCards> getDebitCards() {
            return debitCards;
        }
    }

    /**
     * Shared by the prevDebit and nextDebit of each card entry; debitReason is passed through as
     * received.
     */
    public static class Debit {
        private String debitDate;
        private String debitReason;
        private List<TotalDebits> totalDebits;

        public String getDebitDate() {
            return debitDate;
        }

        /**
         * Same formatting path as BigNumbers.getDebitDateFormatted, so both dates render alike.
         */
        public String getDebitDateFormatted() {
            return CALDateUtil.getFullSlashedDateShortYear(this.debitDate);
        }

        public String getDebitReason() {
            return debitReason;
        }

        public List<TotalDebits> getTotalDebits() {
            return totalDebits;
        }
    }

    /**
     * One total with its own currency code and symbol, so a list of these can hold totals in
     * several currencies; totalDebit is not parsed into a number here.
     */
    public static class TotalDebits {
        private String totalDebit;
        private int currencyCode;
        private String currencySymbol;

        public String getTotalDebit() {
            return totalDebit;
        }

        public int getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }
    }

}
