/*
 * Models the server response for clearance data as a result holding a list of cards, each card
 * carrying its unique ID and a list of authorization detail items. The card and result levels
 * expose only getters and never create their lists, so those lists stay null until something
 * outside these classes fills them. Each detail item can be built empty and filled through
 * setters, or written to and rebuilt from an Android Parcel. The parcel write and the parcel
 * constructor share one fixed field order.
 */
package com.zenbezo.cal4u.data.transactions_for_approval;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the base response to the nested result type, so the response payload is read as a
 * CALGetClearanceDataResult.
 */
public class CALGetClearanceData extends CALBaseResponseData<CALGetClearanceData.CALGetClearanceDataResult> {

    /**
     * getCardsList hands back the stored list reference itself, not a copy, so changes made by
     * callers show up in this object.
     */
    public static class CALGetClearanceDataResult {

        private List<Card> cardsList;

        public List<Card> getCardsList() {
            return cardsList;
        }

        /**
         * A card's detail items are reached through getAuthDetalisList, which returns the stored
         * ArrayList itself, or null if it was never set.
         */
        public static class Card {

            private ArrayList<AuthDetalisItem> authDetalisList;
            private String cardUniqueID;

            public ArrayList<AuthDetalisItem> getAuthDetalisList() {
                return authDetalisList;
            }

            public String getCardUniqueID() {
                return cardUniqueID;
            }

            /**
             * Amounts, dates and counts are all kept as raw strings, with no parsing or formatting
             * here.
             */
            public static class AuthDetalisItem implements Parcelable {
                private String cardUniqueId;
                private String crdExtIdNumTypeCode;
                private String csrDecisionDate;
                private String currencyCodeAlpha;

                private String trnCurrencySymbol;
                private String currencyNameHeb;

                private String merchantID;
                private String merchantName;

                private String superBranchID;
                private String branchCodeDesc;

                private String tpaApprovalAmount;
                private String trnAmt;
                private String trnPurchaseDate;
                private String transactionType;
                private String trnType;

                private List<String> transTypeCommentDetails;

                private String numberOfPayments;
                private String firstPaymentAmount;

                /**
                 * Boxed Boolean with three states (null, true, false); the parcel code keeps all
                 * three.
                 */
                private Boolean transCardPresentInd;

                /**
                 * Held as the raw string; getJ5Indicator turns it into a yes/no value.
                 */
                private String j5Indicator;

                private String trnTypeCode;
                private String trnExacWay;
                private String transSource;

                /**
                 * Android uses this creator to rebuild items from a Parcel; it hands the Parcel to
                 * the Parcel constructor, which reads fields in the same order writeToParcel wrote
                 * them.
                 */
                public static final Parcelable.Creator<AuthDetalisItem> CREATOR = new Parcelable.Creator<AuthDetalisItem>() {
                    public AuthDetalisItem createFromParcel(Parcel in) {
                        return new AuthDetalisItem(in);
                    }

                    public AuthDetalisItem[] newArray(int size) {
                        return new AuthDetalisItem[size];
                    }
                };

                /**
                 * Lets a caller create an empty item and fill it through the setters.
                 */
                public AuthDetalisItem() {

                }

                /**
                 * True only when the stored string equals "Y" ignoring case: "y" gives true, while
                 * "N", "" and null give false. It never returns null even though the return type
                 * is Boolean.
                 */
                public Boolean getJ5Indicator() {
                    return "Y".equalsIgnoreCase(j5Indicator);
                }

                /**
                 * Takes a primitive boolean, so this setter can only store true or false; only the
                 * Parcel constructor can leave the field null.
                 */
                public void setTransCardPresentInd(boolean transCardPresentInd) {
                    this.transCardPresentInd = transCardPresentInd;
                }

                /**
                 * Zero means the parcel holds no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * A Parcel is read back strictly in sequence, so this write order must match the
                 * Parcel constructor field for field; a field added here must be read back at the
                 * same position there. The flags argument is not used.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(this.superBranchID);
                    parcel.writeString(this.branchCodeDesc);
                    parcel.writeString(this.merchantID);
                    parcel.writeString(this.merchantName);
                    parcel.writeString(this.trnPurchaseDate);
                    parcel.writeString(this.csrDecisionDate);
                    parcel.writeString(this.trnAmt);
                    parcel.writeString(this.tpaApprovalAmount);
                    parcel.writeString(this.trnCurrencySymbol);
                    parcel.writeString(this.currencyNameHeb);
                    parcel.writeString(this.currencyCodeAlpha);
                    parcel.writeString(this.transactionType);
                    parcel.writeString(this.trnType);
                    // Written as a whole string list; on read, createStringArrayList rebuilds it
                    // as an ArrayList.
                    parcel.writeStringList(this.transTypeCommentDetails);
                    parcel.writeString(this.numberOfPayments);
                    parcel.writeString(this.firstPaymentAmount);
                    // Packs the three-state Boolean into one byte: null becomes 0, true becomes 1
                    // and false becomes 2.
                    parcel.writeByte((byte)(this.transCardPresentInd == null ? 0 : (this.transCardPresentInd ? 1 : 2)));
                    parcel.writeString(this.j5Indicator);
                    parcel.writeString(this.trnTypeCode);
                    parcel.writeString(this.trnExacWay);
                    parcel.writeString(this.crdExtIdNumTypeCode);
                    parcel.writeString(this.transSource);
                }

                /**
                 * Mirrors writeToParcel's order exactly; reading any field out of place would
                 * shift every field after it.
                 */
                public AuthDetalisItem(Parcel in){
                    this.superBranchID = in.readString();
                    this.branchCodeDesc = in.readString();
                    this.merchantID = in.readString();
                    this.merchantName = in.readString();
                    this.trnPurchaseDate = in.readString();
                    this.csrDecisionDate = in.readString();
                    this.trnAmt = in.readString();
                    this.tpaApprovalAmount = in.readString();
                    this.trnCurrencySymbol = in.readString();
                    this.currencyNameHeb = in.readString();
                    this.currencyCodeAlpha = in.readString();
                    this.transactionType = in.readString();
                    this.trnType = in.readString();
                    this.transTypeCommentDetails = in.createStringArrayList();
                    this.numberOfPayments = in.readString();
                    this.firstPaymentAmount = in.readString();
                    byte tmpTransCardPresentInd = in.readByte();
                    // Undoes the byte packing: 0 gives null, 1 gives true, and 2 (or any other
                    // byte) gives false.
                    this.transCardPresentInd = tmpTransCardPresentInd == 0 ? null : tmpTransCardPresentInd == 1;
                    this.j5Indicator = in.readString();
                    this.trnTypeCode = in.readString();
                    this.trnExacWay = in.readString();
                    this.crdExtIdNumTypeCode = in.readString();
                    this.transSource = in.readString();
                }

                public String getCardUniqueId() {
                    return cardUniqueId;
                }

                public String getCrdExtIdNumTypeCode() {
                    return crdExtIdNumTypeCode;
                }

                /**
                 * Named "currency mark" but returns the transaction currency symbol field.
                 */
                public String getCurrencyMark() {
                    return trnCurrencySymbol;
                }

                public String getMerchantID() {
                    return merchantID;
                }

                public String getMerchantName() {
                    return merchantName;
                }

                /**
                 * Returns branchCodeDesc, not superBranchID, despite the getter's name.
                 */
                public String getSuperBranchDesc() {
                    return branchCodeDesc;
                }

                public String getTpaApprovalAmount() {
                    return tpaApprovalAmount;
                }

                public Boolean getTransCardPresentInd() {
                    return transCardPresentInd;
                }

                public String getTransSource() {
                    return transSource;
                }

                public List<String> getTransTypeCommentDetails() {
                    return transTypeCommentDetails;
                }

                /**
                 * Returns the raw amount string stored in trnAmt.
                 */
                public String getTransactionAmount() {
                    return trnAmt;
                }

                /**
                 * Returns the purchase date string as stored.
                 */
                public String getTransactionDate() {
                    return trnPurchaseDate;
                }

                /**
                 * Returns trnType, not the transactionType field, which has a setter but no getter
                 * here.
                 */
                public String getTransactionTypeDesc() {
                    return trnType;
                }

                public String getTrnExacWay() {
                    return trnExacWay;
                }

                public String getTrnTypeCode() {
                    return trnTypeCode;
                }

                public void setCardUniqueId(String cardUniqueId) {
                    this.cardUniqueId = cardUniqueId;
                }

                public void setCrdExtIdNumTypeCode(String crdExtIdNumTypeCode) {
                    this.crdExtIdNumTypeCode = crdExtIdNumTypeCode;
                }

                public void setCsrDecisionDate(String csrDecisionDate) {
                    this.csrDecisionDate = csrDecisionDate;
                }

                public void setCurrencyCodeAlpha(String currencyCodeAlpha) {
                    this.currencyCodeAlpha = currencyCodeAlpha;
                }

                /**
                 * Stores into trnCurrencySymbol, the same field getCurrencyMark reads.
                 */
                public void setCurrencyMark(String trnCurrencySymbol) {
                    this.trnCurrencySymbol = trnCurrencySymbol;
                }

                public void setCurrencyNameHeb(String currencyNameHeb) {
                    this.currencyNameHeb = currencyNameHeb;
                }

                public void setFirstPaymentAmount(String firstPaymentAmount) {
                    this.firstPaymentAmount = firstPaymentAmount;
                }

                /**
                 * Stores the raw string; getJ5Indicator does the "Y" comparison.
                 */
                public void setJ5Indicator(String j5Indicator) {
                    this.j5Indicator = j5Indicator;
                }

                public void setMerchantID(String merchantID) {
                    this.merchantID = merchantID;
                }

                public void setMerchantName(String merchantName) {
                    this.merchantName = merchantName;
                }

                public void setNumberOfPayments(String numberOfPayments) {
                    this.numberOfPayments = numberOfPayments;
                }

                /**
                 * Writes branchCodeDesc, which getSuperBranchDesc returns; superBranchID has its
                 * own setter below.
                 */
                public void setSuperBranchDesc(String branchCodeDesc) {
                    this.branchCodeDesc = branchCodeDesc;
                }

                public void setSuperBranchID(String superBranchID) {
                    this.superBranchID = superBranchID;
                }

                public void setTpaApprovalAmount(String tpaApprovalAmount) {
                    this.tpaApprovalAmount = tpaApprovalAmount;
                }

                public void setTransSource(String transSource) {
                    this.transSource = transSource;
                }

                public void setTransTypeCommentDetails(List<String> transTypeCommentDetails) {
                    this.transTypeCommentDetails = transTypeCommentDetails;
                }

                /**
                 * Writes trnAmt, the field getTransactionAmount returns.
                 */
                public void setTransactionAmount(String trnAmt) {
                    this.trnAmt = trnAmt;
                }

                public void setTransactionDate(String trnPurchaseDate) {
                    this.trnPurchaseDate = trnPurchaseDate;
                }

                /**
                 * Sets transactionType, which differs from the trnType field that
                 * setTransactionTypeDesc sets.
                 */
                public void setTransactionType(String transactionType) {
                    this.transactionType = transactionType;
                }

                public void setTransactionTypeDesc(String trnType) {
                    this.trnType = trnType;
                }

                public void setTrnExacWay(String trnExacWay) {
                    this.trnExacWay = trnExacWay;
                }

                public void setTrnTypeCode(String trnTypeCode) {
                    this.trnTypeCode = trnTypeCode;
                }
            }
        }
    }
}
