/*
 * Models the server response that lists recent card clearance requests and transactions for a bank
 * account, typed as the result of the shared base response class. The result object holds a
 * days-range string plus two lists: clearanceRequests of AuthDetalisItem and transactions of
 * TransClass. It exposes the lists through getters. Both item types implement Parcelable so they
 * can be passed between Android components. Each writeToParcel writes its fields in a fixed order,
 * and the matching Parcel constructor reads them back in that same order, so any field added,
 * removed or reordered must change in both places together or every later field is read from the
 * wrong slot.
 */
package com.zenbezo.cal4u.data.transactions_last_for_bank_account;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

public class CALGetLastTransactionsForBankAccountData extends CALBaseResponseData<CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult>{
    /**
     * Result payload carried by the response. Its fields have no setters or constructor here, so
     * they stay null until assigned from outside these methods, and daysRange has no getter in
     * this class.
     */
    public static class CALGetLastTransactionsForBankAccountDataResult {
        private String daysRange;

        private List<Card.AuthDetalisItem> clearanceRequests;

        private List<TransClass> transactions;

        /**
         * Exposes clearanceRequests under the name auth details. The stored list itself is
         * returned, so callers share the same instance, and the result is null when no list was
         * set.
         */
        public List<Card.AuthDetalisItem> getAuthDetailsList() {
            return clearanceRequests;
        }

        /**
         * Returns the stored transactions list directly, or null if it was never set.
         */
        public List<TransClass> getTransactions() {
            return transactions;
        }

        /**
         * Groups a card identifier with its clearance request items. AuthDetalisItem is nested
         * here and is the element type of the result's clearanceRequests list.
         */
        public static class Card {
            private String cardUniqueID;
            private ArrayList<AuthDetalisItem> authDetalisList;

            /**
             * One clearance request. Most fields are Strings; the exceptions are the tri-state
             * Boolean card-present flag, the comment-detail list, two plain ints and the nullable
             * Integer type code, and each of these needs its own parcel encoding.
             */
            public static class AuthDetalisItem implements Parcelable {
                /**
                 * Android calls createFromParcel to rebuild an item from a parcel produced by
                 * writeToParcel, and newArray to allocate a typed array of the requested size with
                 * null slots.
                 */
                public static final Creator<AuthDetalisItem> CREATOR = new Creator<AuthDetalisItem>() {
                    @Override
                    public AuthDetalisItem createFromParcel(Parcel in) {
                        return new AuthDetalisItem(in);
                    }

                    @Override
                    public AuthDetalisItem[] newArray(int size) {
                        return new AuthDetalisItem[size];
                    }
                };
                private String cardUniqueID;

                private String superBranchID;

                private String branchCodeDesc;

                private String merchantID;

                private String merchantName;

                private String trnPurchaseDate;

                private String csrDecisionDate;

                private String trnAmt;

                private String tpaApprovalAmount;

                private String trnCurrencySymbol;

                private String currencyNameHeb;

                private String currencyCodeAlpha;

                private String transactionType;

                private String trnType;

                private List<String> transTypeCommentDetails;

                private String numberOfPayments;

                private String firstPaymentAmount;

                private Boolean transCardPresentInd;

                private String j5Indicator;

                private int walletTranInd;

                private int transactionOrigin;

                private Integer trnTypeCode;

                /**
                 * Reads values in exactly the order writeToParcel writes them. The parcel holds no
                 * field names, so position alone decides which value lands in which field.
                 */
                public AuthDetalisItem(Parcel in) {
                    cardUniqueID = in.readString();
                    superBranchID = in.readString();
                    branchCodeDesc = in.readString();
                    merchantID = in.readString();
                    merchantName = in.readString();
                    trnPurchaseDate = in.readString();
                    csrDecisionDate = in.readString();
                    trnAmt = in.readString();
                    tpaApprovalAmount = in.readString();
                    trnCurrencySymbol = in.readString();
                    currencyNameHeb = in.readString();
                    currencyCodeAlpha = in.readString();
                    transactionType = in.readString();
                    trnType = in.readString();
                    // Pairs with writeStringList. A null list was written as a length marker of -1
                    // and comes back as null rather than as an empty list.
                    transTypeCommentDetails = in.createStringArrayList();
                    numberOfPayments = in.readString();
                    firstPaymentAmount = in.readString();
                    // Decodes the tri-state flag written in writeToParcel: 0 becomes null, 1
                    // becomes true, and 2 or any other non-zero byte becomes false.
                    byte tmpTransCardPresentInd = in.readByte();
                    transCardPresentInd = tmpTransCardPresentInd == 0 ? null : tmpTransCardPresentInd == 1;
                    j5Indicator = in.readString();
                    // Plain ints are read with no presence flag, so a value that was never set
                    // arrives as 0 rather than null.
                    walletTranInd = in.readInt();
                    transactionOrigin = in.readInt();
                    // A presence byte precedes the type code. A 0 means null and no int follows,
                    // so reading an int here unconditionally would run past this item's data.
                    if (in.readByte() == 0) {
                        trnTypeCode = null;
                    } else {
                        trnTypeCode = in.readInt();
                    }
                }

                /**
                 * Interprets the raw indicator: true only for "Y" in either case, and false for
                 * any other text and for null, because equalsIgnoreCase with a null argument
                 * returns false. Despite the Boolean return type it never yields null;
                 * getJ5IndicatorString returns the raw value.
                 */
                public Boolean getJ5Indicator() {
                    return "Y".equalsIgnoreCase(j5Indicator);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(cardUniqueID);
                    dest.writeString(superBranchID);
                    dest.writeString(branchCodeDesc);
                    dest.writeString(merchantID);
                    dest.writeString(merchantName);
                    dest.writeString(trnPurchaseDate);
                    dest.writeString(csrDecisionDate);
                    dest.writeString(trnAmt);
                    dest.writeString(tpaApprovalAmount);
                    dest.writeString(trnCurrencySymbol);
                    dest.writeString(currencyNameHeb);
                    dest.writeString(currencyCodeAlpha);
                    dest.writeString(transactionType);
                    dest.writeString(trnType);
                    dest.writeStringList(transTypeCommentDetails);
                    dest.writeString(numberOfPayments);
                    dest.writeString(firstPaymentAmount);
                    // 0 = null, 1 = true, 2 = false
                    dest.writeByte((byte) (transCardPresentInd == null ? 0 : transCardPresentInd ? 1 : 2));
                    dest.writeString(j5Indicator);
                    // walletTranInd and transactionOrigin are primitives, so they are written as
                    // plain ints without a null marker.
                    dest.writeInt(walletTranInd);
                    dest.writeInt(transactionOrigin);
                    // Writes a presence byte before the nullable code. For example, a code of 5 is
                    // written as byte 1 then int 5, and null as the single byte 0, which the
                    // constructor checks before reading any int.
                    if (trnTypeCode == null) {
                        dest.writeByte((byte) 0);
                    } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(trnTypeCode);
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public String getCardUniqueId() {
                    return cardUniqueID;
                }

                public String getCsrDecisionDate() {
                    return csrDecisionDate;
                }

                public String getCurrencyCodeAlpha() {
                    return currencyCodeAlpha;
                }

                /**
                 * Returns the transaction currency symbol stored in trnCurrencySymbol. Unlike
                 * TransClass.getTrnCurrencySymbol, it may return null.
                 */
                public String getCurrencyMark() {
                    return trnCurrencySymbol;
                }

                public String getCurrencyNameHeb() {
                    return currencyNameHeb;
                }

                public String getFirstPaymentAmount() {
                    return firstPaymentAmount;
                }

                public String getJ5IndicatorString() {
                    return j5Indicator;
                }

                public String getMerchantID() {
                    return merchantID;
                }

                public String getMerchantName() {
                    return merchantName;
                }

                public String getNumberOfPayments() {
                    return numberOfPayments;
                }

                /**
                 * Returns branchCodeDesc under the super-branch name, paired with
                 * getSuperBranchID.
                 */
                public String getSuperBranchDesc() {
                    return branchCodeDesc;
                }

                public String getSuperBranchID() {
                    return superBranchID;
                }

                public String getTpaApprovalAmount() {
                    return tpaApprovalAmount;
                }

                public Boolean getTransCardPresentInd() {
                    return transCardPresentInd;
                }

                public List<String> getTransTypeCommentDetails() {
                    return transTypeCommentDetails;
                }

                /**
                 * Amounts are kept as the strings received, with no parsing or rounding here.
                 */
                public String getTransactionAmount() {
                    return trnAmt;
                }

                public String getTransactionDate() {
                    return trnPurchaseDate;
                }

                /**
                 * Returns transactionType. getTransactionTypeDesc returns the separate trnType
                 * field, and getTrnTypeCode returns the numeric code.
                 */
                public String getTransactionType() {
                    return transactionType;
                }

                public String getTransactionTypeDesc() {
                    return trnType;
                }

                public Integer getTrnTypeCode() {
                    return trnTypeCode;
                }
            }

        }

        /**
         * One transaction row. It reuses comment, linked-comment, payment and immediate-comment
         * element types from other response classes, and parcels each of those lists through that
         * type's own CREATOR.
         */
        public static class TransClass implements Parcelable {
            public static final Creator<TransClass> CREATOR = new Creator<TransClass>() {
                @Override
                public TransClass createFromParcel(Parcel in) {
                    return new TransClass(in);
                }

                @Override
                public TransClass[] newArray(int size) {
                    return new TransClass[size];
                }
            };
            /**
             * Apart from the lists, the boolean flags and the numeric codes, every field is a
             * String kept exactly as received, including dates and amounts.
             */
            private String trnIntId;
            private String cardUniqueId;
            private String merchantName;
            private String trnPurchaseDate;
            private String trnAmt;
            private String trnType;
            private String trnCurrencySymbol;
            private String debCrdDate;
            private String amtBeforeConvAndIndex;
            private String debCrdCurrencySymbol;
            private String merchantAddress;
            private String merchantPhoneNo;
            private String branchCodeDesc;
            /**
             * Primitive flag, so unlike the Boolean in AuthDetalisItem it has no null state and is
             * parcelled as a single 0 or 1 byte.
             */
            private boolean transCardPresentInd;
            private String curPaymentNum;
            private String numOfPayments;
            private List<String> transTypeCommentDetails;
            private List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data> comments;
            private List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData> linkedComments;
            private String roundingAmount;
            private String roundingReason;
            private String discountAmount;
            private String discountReason;

            private String walletProviderDesc;
            private String tokenNumberPart4;
            private String tokenInd;

            /**
             * The annotation attaches the alternate name refundInd to this field, whose Java name
             * carries an is prefix.
             */
            @SerializedNameAlias("refundInd")
            private boolean isRefundInd;
            private boolean isImmediate;
            private boolean isImmediateCommentInd;
            private boolean isImmediateHHKind;
            private boolean earlyPaymentInd;

            private List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment> immediateComments;

            private String amountForDisplay;
            private String currencyForDisplay;
            /**
             * Nullable, unlike the int fields that follow it, so it needs a presence byte when
             * parcelled.
             */
            private Integer transactionTypeCode;

            private String paymentsMadeComment;
            private int walletProviderCode;
            private String internationalBranchDesc;
            private int trnNumaretor;

            private List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Payment> paymentsMade;


            /**
             * Reads fields in the exact sequence writeToParcel writes them. A mismatch in either
             * method misaligns every later read.
             */
            public TransClass(Parcel in) {
                trnIntId = in.readString();
                cardUniqueId = in.readString();
                merchantName = in.readString();
                trnPurchaseDate = in.readString();
                trnAmt = in.readString();
                trnType = in.readString();
                trnCurrencySymbol = in.readString();
                debCrdDate = in.readString();
                amtBeforeConvAndIndex = in.readString();
                debCrdCurrencySymbol = in.readString();
                merchantAddress = in.readString();
                merchantPhoneNo = in.readString();
                branchCodeDesc = in.readString();
                // Any non-zero byte reads as true; writeToParcel only writes 0 or 1.
                transCardPresentInd = in.readByte() != 0;
                curPaymentNum = in.readString();
                numOfPayments = in.readString();
                transTypeCommentDetails = in.createStringArrayList();
                // Each typed list must be rebuilt with the CREATOR of the same element type that
                // writeTypedList wrote, and in the same position. A null list comes back as null.
                comments = in.createTypedArrayList(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data.CREATOR);
                linkedComments = in.createTypedArrayList(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData.CREATOR);
                roundingAmount = in.readString();
                roundingReason = in.readString();
                discountAmount = in.readString();
                discountReason = in.readString();
                walletProviderDesc = in.readString();
                tokenNumberPart4 = in.readString();
                tokenInd = in.readString();
                // Five boolean flags follow as single bytes, in the same order as on the write
                // side.
                isRefundInd = in.readByte() != 0;
                isImmediate = in.readByte() != 0;
                isImmediateCommentInd = in.readByte() != 0;
                isImmediateHHKind = in.readByte() != 0;
                earlyPaymentInd = in.readByte() != 0;
                immediateComments = in.createTypedArrayList(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment.CREATOR);
                amountForDisplay = in.readString();
                currencyForDisplay = in.readString();
                // Presence byte for the nullable type code: 0 leaves it null without reading an
                // int; otherwise the next int is the code.
                if (in.readByte() == 0) {
                    transactionTypeCode = null;
                } else {
                    transactionTypeCode = in.readInt();
                }
                paymentsMadeComment = in.readString();
                // walletProviderCode and trnNumaretor are plain ints, so an unset value travels as
                // 0.
                walletProviderCode = in.readInt();
                internationalBranchDesc = in.readString();
                trnNumaretor = in.readInt();
                // paymentsMade is the last value read. Anything appended must be added after it in
                // both this constructor and writeToParcel.
                paymentsMade = in.createTypedArrayList(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Payment.CREATOR);

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(trnIntId);
                dest.writeString(cardUniqueId);
                dest.writeString(merchantName);
                dest.writeString(trnPurchaseDate);
                dest.writeString(trnAmt);
                dest.writeString(trnType);
                dest.writeString(trnCurrencySymbol);
                dest.writeString(debCrdDate);
                dest.writeString(amtBeforeConvAndIndex);
                dest.writeString(debCrdCurrencySymbol);
                dest.writeString(merchantAddress);
                dest.writeString(merchantPhoneNo);
                dest.writeString(branchCodeDesc);
                // Encodes the primitive flags as 1 for true and 0 for false.
                dest.writeByte((byte) (transCardPresentInd ? 1 : 0));
                dest.writeString(curPaymentNum);
                dest.writeString(numOfPayments);
                dest.writeStringList(transTypeCommentDetails);
                dest.writeTypedList(comments);
                dest.writeTypedList(linkedComments);
                dest.writeString(roundingAmount);
                dest.writeString(roundingReason);
                dest.writeString(discountAmount);
                dest.writeString(discountReason);
                dest.writeString(walletProviderDesc);
                dest.writeString(tokenNumberPart4);
                dest.writeString(tokenInd);
                dest.writeByte((byte) (isRefundInd ? 1 : 0));
                dest.writeByte((byte) (isImmediate ? 1 : 0));
                dest.writeByte((byte) (isImmediateCommentInd ? 1 : 0));
                dest.writeByte((byte) (isImmediateHHKind ? 1 : 0));
                dest.writeByte((byte) (earlyPaymentInd ? 1 : 0));
                dest.writeTypedList(immediateComments);
                dest.writeString(amountForDisplay);
                dest.writeString(currencyForDisplay);
                // Writes 0 alone for a null code, or 1 followed by the int. For example, code 3
                // becomes byte 1 then int 3.
                if (transactionTypeCode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(transactionTypeCode);
                }
                dest.writeString(paymentsMadeComment);
                dest.writeInt(walletProviderCode);
                dest.writeString(internationalBranchDesc);
                dest.writeInt(trnNumaretor);
                // Written last, matching the constructor's final read.
                dest.writeTypedList(paymentsMade);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getAmountForDisplay() {
                return amountForDisplay;
            }

            public String getAmtBeforeConvAndIndex() {
                return amtBeforeConvAndIndex;
            }

            public String getBranchCodeDesc() {
                return branchCodeDesc;
            }

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data> getComments() {
                return comments;
            }

            public String getCurPaymentNum() {
                return curPaymentNum;
            }

            public String getCurrencyForDisplay() {
                return currencyForDisplay;
            }

            /**
             * Returns an empty string instead of null, so callers can display or concatenate the
             * symbol without a null check. getTrnCurrencySymbol does the same.
             */
            public String getDebCrdCurrencySymbol() {
                return debCrdCurrencySymbol == null ? "" : debCrdCurrencySymbol;
            }

            public String getDebCrdDate() {
                return debCrdDate;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getDiscountReason() {
                return discountReason;
            }

            public List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment> getImmediateComments() {
                return immediateComments;
            }

            public List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData> getLinkedComments() {
                return linkedComments;
            }

            public String getMerchantAddress() {
                return merchantAddress;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantPhoneNo() {
                return merchantPhoneNo;
            }

            public String getNumOfPayments() {
                return numOfPayments;
            }

            public List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Payment> getPaymentsMade() {
                return paymentsMade;
            }

            public String getPaymentsMadeComment() {
                return paymentsMadeComment;
            }

            public String getRoundingAmount() {
                return roundingAmount;
            }

            public String getRoundingReason() {
                return roundingReason;
            }

            public String getTokenInd() {
                return tokenInd;
            }

            public String getTokenNumberPart4() {
                return tokenNumberPart4;
            }

            public List<String> getTransTypeCommentDetails() {
                return transTypeCommentDetails;
            }

            public Integer getTransactionTypeCode() {
                return transactionTypeCode;
            }

            public String getTrnAmt() {
                return trnAmt;
            }

            public String getTrnCurrencySymbol() {
                return trnCurrencySymbol == null ? "" : trnCurrencySymbol;
            }

            public String getTrnIntId() {
                return trnIntId;
            }

            /**
             * Returns the stored int, which is 0 when it was never set.
             */
            public int getTrnNumaretor() {
                return trnNumaretor;
            }

            public String getTrnPurchaseDate() {
                return trnPurchaseDate;
            }

            public String getTrnType() {
                return trnType;
            }

            public String getWalletProviderDesc() {
                return walletProviderDesc;
            }

            public boolean isEarlyPaymentInd() {
                return earlyPaymentInd;
            }

            public boolean isImmediate() {
                return isImmediate;
            }

            public boolean isImmediateCommentInd() {
                return isImmediateCommentInd;
            }

            public boolean isImmediateHHKind() {
                return isImmediateHHKind;
            }

            /**
             * Backed by isRefundInd, the field carrying the refundInd alias.
             */
            public boolean isRefundInd() {
                return isRefundInd;
            }

            /**
             * Never null because the field is primitive; it defaults to false.
             */
            public boolean isTransCardPresentInd() {
                return transCardPresentInd;
            }

        }


    }
}
