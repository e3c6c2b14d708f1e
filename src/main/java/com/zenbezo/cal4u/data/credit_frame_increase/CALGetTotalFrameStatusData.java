/*
 * Models the total frame-status response. The result splits cards into a bank-issued group and a
 * self-issued group, each an IssuerCards with account-wide totals and three lists: card-level
 * frames, account-level frames and account-exceptional cards. Account-level and exceptional
 * entries share the AccountCards view, which covers a card id and an account-associate flag, so
 * they can be handled together. A CardLevelFrames can be built from an AccountExceptionalCards by
 * copying every field. The copy reads the fields that lack public getters through static readers.
 * BigNum entries hold per-card debit details and are shared, not copied, between the two.
 */
package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetTotalFrameStatusData extends CALBaseResponseData<CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult>{


    /**
     * Either group stays null when the response does not set it, so callers must check before
     * reading its totals or lists.
     */
    public static class CALGetTotalFrameStatusDataResult{
        private IssuerCards bankIssuedCards;
        private IssuerCards calIssuedCards;

        public IssuerCards getBankIssuedCards() {
            return bankIssuedCards;
        }

        public IssuerCards getCalIssuedCards() {
            return calIssuedCards;
        }
    }

    //region IssuerCards
    public static class IssuerCards{
        /**
         * This field is public and also has a getter. Like fictiveMaxAccAmt it is a boxed Double
         * and can be null, so unboxing it into a double without a check throws
         * NullPointerException.
         */
        public Double usageAmountForExternalCards;
        /**
         * The primitive double fields default to 0.0 when unset, so a missing total cannot be told
         * apart from a real zero.
         */
        private double totalUsageAmountForAccountManagementLevel;
        private double nextTotalDebitForAccount;
        private String nextTotalDebitDateForAccount;
        private double frameLimitForCardAmount;
        private Double fictiveMaxAccAmt;
        /**
         * Each of the three lists stays null when unset, and the getters return the list itself
         * rather than a copy.
         */
        private List<CardLevelFrames> cardLevelFrames;
        private List<AccountLevelFrames> accountLevelFrames;
        private List<AccountExceptionalCards> accountExceptionalCards;

        public Double getUsageAmountForExternalCards() {
            return usageAmountForExternalCards;
        }

        public double getTotalUsageAmountForAccountManagementLevel() {
            return totalUsageAmountForAccountManagementLevel;
        }

        public double getNextTotalDebitForAccount() {
            return nextTotalDebitForAccount;
        }

        public String getNextTotalDebitDateForAccount() {
            return nextTotalDebitDateForAccount;
        }

        public double getFrameLimitForCardAmount() {
            return frameLimitForCardAmount;
        }

        public Double getFictiveMaxAccAmt() {
            return fictiveMaxAccAmt;
        }

        public List<CardLevelFrames> getCardLevelFrames() {
            return cardLevelFrames;
        }

        public List<AccountLevelFrames> getAccountLevelFrames() {
            return accountLevelFrames;
        }

        public List<AccountExceptionalCards> getAccountExceptionalCards() {
            return accountExceptionalCards;
        }
    }
    //endregion

    //region AccountExceptionalCards
    public static class AccountExceptionalCards implements AccountCards{
        private String cardUniqueId;
        private Double fictiveMaxCardAmt;
        private int frameLimitForCardAmount;
        private double frameTotalOblForCardAmount;
        private double frameUsageForPriLonAmount;
        private double frameLimitPotential;
        private boolean isCardCalIssuer;
        private boolean isAccountAssociate;
        private List<CALGetTotalFrameStatusData.BigNum> bigNumber;
        private String nextDebitDate;
        private double nextTotalDebit;

        /**
         * The four static readers return private fields of the given instance and are what the
         * CardLevelFrames copy constructor uses. readIsCardCalIssuer is the only access to
         * isCardCalIssuer. Passing null throws NullPointerException.
         */
        public static int readFrameLimitForCardAmount(AccountExceptionalCards cards) {
            return cards.frameLimitForCardAmount;
        }

        public static double readFrameLimitPotential(AccountExceptionalCards cards) {
            return cards.frameLimitPotential;
        }

        public static boolean readIsAccountAssociate(AccountExceptionalCards cards) {
            return cards.isAccountAssociate;
        }

        public static boolean readIsCardCalIssuer(AccountExceptionalCards cards) {
            return cards.isCardCalIssuer;
        }

        /**
         * Returns the stored list itself, so changes made through it are also seen by any
         * CardLevelFrames copied from this entry.
         */
        public List<BigNum> getBigNumber() {
            return bigNumber;
        }

        @Override
        public String getCardUniqueId() {
            return cardUniqueId;
        }

        public Double getFictiveMaxCardAmt() {
            return fictiveMaxCardAmt;
        }

        public int getFrameLimitForCardAmount() {
            return frameLimitForCardAmount;
        }

        public double getFrameTotalOblForCardAmount() {
            return frameTotalOblForCardAmount;
        }

        public double getFrameUsageForPriLonAmount() {
            return frameUsageForPriLonAmount;
        }

        @Override
        public boolean isAccountAssociate() {
            return isAccountAssociate;
        }

        public String getNextDebitDate() {
            return nextDebitDate;
        }

        public double getNextTotalDebit() {
            return nextTotalDebit;
        }

        public double getFrameLimitPotential() {
            return frameLimitPotential;
        }
    }
    //endregion

    //region AccountLevelFrames
    public static class AccountLevelFrames implements AccountCards{
        private String cardUniqueId;
        private double frameUsageForPriLonAmount;
        private double frameTotalOblForCardAmount;
        private double frameLimitPotential;
        private boolean isCardCalIssuer;
        private boolean isAccountAssociate;
        private String nextDebitDate;
        private double nextTotalDebit;
        private List<CALGetTotalFrameStatusData.BigNum> bigNumber;

        @Override
        public boolean isAccountAssociate() {
            return isAccountAssociate;
        }

        @Override
        public String getCardUniqueId() {
            return cardUniqueId;
        }

        public double getFrameLimitPotential() {
            return frameLimitPotential;
        }

        public double getFrameTotalOblForCardAmount() {
            return frameTotalOblForCardAmount;
        }

        /**
         * The setters overwrite one field each with no checks. A null id or null list is stored as
         * given.
         */
        public void setIsAccountAssociate(boolean accountAssociate) {
            isAccountAssociate = accountAssociate;
        }

        public void setIsCardCalIssuer(boolean calIssuer) {
            isCardCalIssuer = calIssuer;
        }

        public void setCardUniqueId(String cardUniqueId) {
            this.cardUniqueId = cardUniqueId;
        }

        public void setBigNumber(List<CALGetTotalFrameStatusData.BigNum> bigNumber) {
            this.bigNumber = bigNumber;
        }

        public void setFrameLimitPotential(double frameLimitPotential) {
            this.frameLimitPotential = frameLimitPotential;
        }

        public void setFrameTotalOblForCardAmount(double frameTotalOblForCardAmount) {
            this.frameTotalOblForCardAmount = frameTotalOblForCardAmount;
        }
    }
    //endregion

    //region cardLevelFrames
    public static class CardLevelFrames{
        private String cardUniqueId;
        private double frameTotalOblForCardAmount;
        private double frameUsageForPriLonAmount;
        private Double fictiveMaxCardAmt;
        private boolean isCardCalIssuer;
        private boolean isAccountAssociate;
        private double frameLimitPotential;
        private double frameLimitForCardAmount;
        private List<BigNum> bigNumber;
        private String nextDebitDate;
        private double nextTotalDebit;

        /**
         * Copies all eleven fields from the exceptional-card entry. The int frame limit widens to
         * double, so 5000 becomes 5000.0. fictiveMaxCardAmt is copied as a reference and may stay
         * null. The bigNumber list is shared, so later edits to it show in both objects. A null
         * argument fails on the first getter call.
         */
        public CardLevelFrames(AccountExceptionalCards accountExceptionalCards){
            this.cardUniqueId = accountExceptionalCards.getCardUniqueId();
            this.frameTotalOblForCardAmount = accountExceptionalCards.getFrameTotalOblForCardAmount();
            this.frameUsageForPriLonAmount = accountExceptionalCards.getFrameUsageForPriLonAmount();
            this.fictiveMaxCardAmt = accountExceptionalCards.getFictiveMaxCardAmt();
            this.isCardCalIssuer = AccountExceptionalCards.readIsCardCalIssuer(accountExceptionalCards);
            this.isAccountAssociate = AccountExceptionalCards.readIsAccountAssociate(accountExceptionalCards);
            this.frameLimitPotential = AccountExceptionalCards.readFrameLimitPotential(accountExceptionalCards);
            this.frameLimitForCardAmount = AccountExceptionalCards.readFrameLimitForCardAmount(accountExceptionalCards);
            this.bigNumber = accountExceptionalCards.getBigNumber();
            this.nextDebitDate = accountExceptionalCards.getNextDebitDate();
            this.nextTotalDebit = accountExceptionalCards.getNextTotalDebit();
        }
        /**
         * Returns the flag as copied from the source entry at construction, since no setter can
         * change it afterwards.
         */
        public boolean isIsAccountAssociate() {
            return isAccountAssociate;
        }

        public boolean isIsCardCalIssuer() {
            return isCardCalIssuer;
        }

        public double getFrameLimitForCardAmount() {
            return frameLimitForCardAmount;
        }

        public double getFrameLimitPotential() {
            return frameLimitPotential;
        }

        public double getFrameTotalOblForCardAmount() {
            return frameTotalOblForCardAmount;
        }

        public List<BigNum> getBigNumber() {
            return bigNumber;
        }

        public String getCardUniqueId() {
            return cardUniqueId;
        }

        public Double getFictiveMaxCardAmt() {
            return fictiveMaxCardAmt;
        }

        public String getNextDebitDate() {
            return nextDebitDate;
        }

        public double getNextTotalDebit() {
            return nextTotalDebit;
        }
    }

    /**
     * The common view of AccountLevelFrames and AccountExceptionalCards. CardLevelFrames has the
     * same data but does not implement it.
     */
    public interface AccountCards {
        String getCardUniqueId();

        boolean isAccountAssociate();

    }

    //endregion

    //region BigNum
    public static class BigNum{
        private String debitDate;
        private double totalDebit;
        private String cardUniqueID;
        private int currencyCode;
        private String currencySymbol;
    }
//endregion
}
