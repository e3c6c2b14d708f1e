/*
 * Models the result of a filtered transaction search as a list of transaction records. Each record
 * carries merchant, amount, date, instalment, discount, rounding and token fields plus two lists
 * of comment entries. Records and both comment types implement Android Parcelable, and each Parcel
 * constructor reads values in exactly the order its writeToParcel writes them. The nested comment
 * lists are rebuilt through their own CREATOR objects. The two currency-symbol getters substitute
 * an empty string for null.
 */
package com.zenbezo.cal4u.data.transactions_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetFilteredTransactionData extends CALBaseResponseData<CALGetFilteredTransactionData.CALGetFilteredTransactionDataResult> {

    /**
     * Has no constructor or setter, so transArr stays null unless it is assigned reflectively, and
     * getTransArr returns it as is, null included.
     */
    public static class CALGetFilteredTransactionDataResult{

        private List<TransClass> transArr;


        public List<TransClass> getTransArr() {
            return transArr;
        }

        /**
         * The only declared constructor reads from a Parcel, so in-code creation goes through
         * CREATOR, and all fields are private with getters only.
         */
        public static class TransClass implements Parcelable {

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
            private boolean transCardPresentInd;
            private String curPaymentNum;
            private String numOfPayments;
            /**
             * Written with writeStringList and rebuilt with createStringArrayList, so a null list
             * comes back null and an empty one comes back empty.
             */
            private List<String> transTypeCommentDetails;
            private String roundingAmount;
            private String roundingReason;
            private String discountAmount;
            private String discountReason;
            private String walletProviderDesc;
            private String tokenNumberPart4;
            private String tokenInd;
            /**
             * Key/value comment entries, parcelled through Data.CREATOR.
             */
            private List<Data> comments;
            /**
             * Link comment entries, parcelled through LinkedData.CREATOR.
             */
            private List<LinkedData> linkedComments;

            /**
             * Gson maps the JSON key "refundInd" to this field, whose name differs from the key.
             */
            @SerializedName("refundInd")
            private boolean isRefundInd;

            /**
             * Reads values in the exact order writeToParcel writes them. Adding, removing or
             * reordering a field in only one of the two methods shifts every later read and yields
             * wrong values or a read failure.
             */
            protected TransClass(Parcel in) {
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
                // A boolean travels as one byte and any non-zero byte reads as true, so the 1
                // written for true comes back true.
                transCardPresentInd = in.readByte() != 0;
                curPaymentNum = in.readString();
                numOfPayments = in.readString();
                transTypeCommentDetails = in.createStringArrayList();
                roundingAmount = in.readString();
                roundingReason = in.readString();
                discountAmount = in.readString();
                discountReason = in.readString();
                walletProviderDesc = in.readString();
                tokenNumberPart4 = in.readString();
                tokenInd = in.readString();
                // The refund flag sits after tokenInd and before the two comment lists, mirroring
                // the write order.
                isRefundInd = in.readByte() != 0;
                // Each element is rebuilt with its own type's CREATOR, matching writeTypedList on
                // the write side.
                comments = in.createTypedArrayList(Data.CREATOR);
                linkedComments = in.createTypedArrayList(LinkedData.CREATOR);
            }

            /**
             * Parcelable requires this static CREATOR. newArray returns an array of nulls of the
             * requested size.
             */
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

            public String getTrnIntId() {
                return trnIntId;
            }

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getTrnPurchaseDate() {
                return trnPurchaseDate;
            }

            public String getTrnAmt() {
                return trnAmt;
            }

            public String getTrnType() {
                return trnType;
            }

            /**
             * Returns "" instead of null, so joining a null symbol with trnAmt "12.50" gives
             * "12.50" rather than "null12.50".
             */
            public String getTrnCurrencySymbol() {
                return trnCurrencySymbol == null ? "" : trnCurrencySymbol;
            }

            public String getDebCrdDate() {
                return debCrdDate;
            }

            public String getAmtBeforeConvAndIndex() {
                return amtBeforeConvAndIndex;
            }

            /**
             * Applies the same null-to-empty rule to the debit currency symbol.
             */
            public String getDebCrdCurrencySymbol() {
                return debCrdCurrencySymbol == null ? "" : debCrdCurrencySymbol;
            }

            public String getMerchantAddress() {
                return merchantAddress;
            }

            public String getMerchantPhoneNo() {
                return merchantPhoneNo;
            }

            public String getBranchCodeDesc() {
                return branchCodeDesc;
            }

            public boolean isTransCardPresentInd() {
                return transCardPresentInd;
            }

            public String getCurPaymentNum() {
                return curPaymentNum;
            }

            public String getNumOfPayments() {
                return numOfPayments;
            }

            public List<String> getTransTypeCommentDetails() {
                return transTypeCommentDetails;
            }

            public String getRoundingAmount() {
                return roundingAmount;
            }

            public String getRoundingReason() {
                return roundingReason;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getDiscountReason() {
                return discountReason;
            }

            public String getWalletProviderDesc() {
                return walletProviderDesc;
            }

            public String getTokenNumberPart4() {
                return tokenNumberPart4;
            }

            public String getTokenInd() {
                return tokenInd;
            }

            public List<Data> getComments() {
                return comments;
            }

            public List<LinkedData> getLinkedComments() {
                return linkedComments;
            }

            public boolean isRefundInd() {
                return isRefundInd;
            }

            /**
             * Zero means the written content holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The Parcel constructor must read these back in this same order: strings via
             * writeString, the two booleans as single bytes, and the three lists via their list
             * writers.
             */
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
                // True is written as byte 1 and false as byte 0.
                dest.writeByte((byte) (transCardPresentInd ? 1 : 0));
                dest.writeString(curPaymentNum);
                dest.writeString(numOfPayments);
                dest.writeStringList(transTypeCommentDetails);
                dest.writeString(roundingAmount);
                dest.writeString(roundingReason);
                dest.writeString(discountAmount);
                dest.writeString(discountReason);
                dest.writeString(walletProviderDesc);
                dest.writeString(tokenNumberPart4);
                dest.writeString(tokenInd);
                dest.writeByte(isRefundInd ? (byte) 1 : (byte) 0);
                // Each element writes itself through its own writeToParcel, and a null list is
                // recorded so that createTypedArrayList returns null.
                dest.writeTypedList(comments);
                dest.writeTypedList(linkedComments);
            }

            /**
             * A key/value comment entry on a transaction, where either string may be null.
             */
            public static class Data implements Parcelable{

                private String key;
                private String value;

                /**
                 * Leaves key and value null until the setters fill them.
                 */
                public Data (){

                }

                public Data(String key, String value){
                    this.key = key;
                    this.value = value;
                }
                /**
                 * Reads key then value, the order writeToParcel uses.
                 */
                protected Data(Parcel in) {
                    key = in.readString();
                    value = in.readString();
                }

                public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                    @Override
                    public Data createFromParcel(Parcel in) {
                        return new Data(in);
                    }

                    @Override
                    public Data[] newArray(int size) {
                        return new Data[size];
                    }
                };

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(key);
                    parcel.writeString(value);
                }
            }


            /**
             * A comment entry with display text, a link, its display name and an int link type,
             * each with a getter and setter.
             */
            public static class LinkedData implements Parcelable{

                private String text;
                private String linkDisplayName;
                private int linkType;
                private String link;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getLinkDisplayName() {
                    return linkDisplayName;
                }

                public void setLinkDisplayName(String linkDisplayName) {
                    this.linkDisplayName = linkDisplayName;
                }

                public int getLinkType() {
                    return linkType;
                }

                public void setLinkType(int linkType) {
                    this.linkType = linkType;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                /**
                 * Writes text, display name, link type and link in that order, with the link type
                 * written as an int rather than a string.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(text);
                    parcel.writeString(linkDisplayName);
                    parcel.writeInt(linkType);
                    parcel.writeString(link);
                }

                /**
                 * Leaves the strings null and linkType 0 until they are set.
                 */
                public LinkedData() {
                }

                /**
                 * Must mirror the write order above, because swapping the int read with a string
                 * read would misalign every later value.
                 */
                protected LinkedData(Parcel in) {
                    text = in.readString();
                    linkDisplayName = in.readString();
                    linkType = in.readInt();
                    link = in.readString();
                }

                public static final Parcelable.Creator<LinkedData> CREATOR = new Parcelable.Creator<LinkedData>() {
                    @Override
                    public LinkedData createFromParcel(Parcel in) {
                        return new LinkedData(in);
                    }

                    @Override
                    public LinkedData[] newArray(int size) {
                        return new LinkedData[size];
                    }
                };

                /**
                 * Zero means no file descriptors are in the written content.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }
            }

        }

    }


}
