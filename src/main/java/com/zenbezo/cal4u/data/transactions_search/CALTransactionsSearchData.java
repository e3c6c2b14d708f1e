/*
 * Holds the result of a transaction search, a list of TransClass records, each describing one
 * transaction: merchant, amounts and currencies, dates, payments, flags and nested comment lists.
 * TransClass and its nested LinkedData, Data and Payment types implement Android's Parcelable, so
 * a record can be passed between Android components. Each Parcel constructor reads values in
 * exactly the order its writeToParcel writes them, so any field added to one method must be added
 * at the same position in the other. Apart from the setters on LinkedData, callers only read the
 * records through getters, and the two currency-symbol getters turn null into an empty string.
 */
package com.zenbezo.cal4u.data.transactions_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;

import java.util.List;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

/**
 * Passes its nested result class as the base type's type argument, so the result this response
 * carries is a CALTransactionsSearchDataResult.
 */
public class CALTransactionsSearchData extends CALBaseResponseData<CALTransactionsSearchData.CALTransactionsSearchDataResult> {

    /**
     * getTransArr returns the stored list itself, not a copy, and returns null if transArr was
     * never assigned.
     */
    public static class CALTransactionsSearchDataResult{
        public List<TransClass> getTransArr() {
            return transArr;
        }

        private List<TransClass> transArr;


        /**
         * A single transaction record. Its fields are private and are exposed through getters;
         * writeToParcel and the Parcel constructor between them carry each field declared here.
         */
        public static class TransClass implements Parcelable {
            private String cardUniqueId;
            private String crdExtIdNumTypeCode;
            private String currencyForDisplay;
            private String merchantName;
            private String debCrdCurrencySymbol;
            private Double amountForDisplay;

            private List<String> transTypeCommentDetails;
            private String trnIntId;
            private String debCrdDate;
            private String merchantId;
            /**
             * In a record this is a plain boolean, while the search parameters send
             * transCardPresentInd as an Integer code.
             */
            private boolean transCardPresentInd;
            private String trnType;
            private String trnPurchaseDate;
            private String trnAmt;

            private String trnCurrencySymbol;
            private List<Data> comments;
            private String amtBeforeConvAndIndex;
            private String merchantAddress;
            private String merchantPhoneNo;
            private String branchCodeDesc;


            private String curPaymentNum;
            private String transactionTypeCode;
            private String paymentsMadeComment;
            private String numOfPayments;
            private String trnExacWay;

            private List<LinkedData> linkedComments;



            private String roundingAmount;
            private String roundingReason;

            private String discountAmount;
            private String discountReason;
            private String walletProviderDesc;
            private String tokenNumberPart4;

            private String tokenInd;

            public String getAmtBeforeConvAndIndex() {
                return amtBeforeConvAndIndex;
            }

            public String getCurPaymentNum() {
                return curPaymentNum;
            }

            public String getTokenInd() {
                return tokenInd;
            }

            public String getTokenNumberPart4() {
                return tokenNumberPart4;
            }

            /**
             * The annotation attaches the alias "refundInd" to this field. The getter isRefundInd
             * reads it.
             */
            @SerializedNameAlias("refundInd")
            private boolean isRefundInd;

            private boolean isDebitSpreadInd;
            private boolean isImmediate;

            public boolean isImmediateCommentInd() {
                return isImmediateCommentInd;
            }

            private String onGoingTransactionsComment;

            public boolean isImmediateHHKind() {
                return isImmediateHHKind;
            }

            private boolean isImmediateCommentInd;
            private boolean isImmediateHHKind;
            private boolean earlyPaymentInd;
            /**
             * Parceled as an int with writeInt and readInt, so it is restored exactly.
             */
            private int trnNumaretor;
            private List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment> immediateComments;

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

            public String getMerchantPhoneNo() {
                return merchantPhoneNo;
            }

            public String getBranchCodeDesc() {
                return branchCodeDesc;
            }

            public String getTransSource() {
                return transSource;
            }

            private String transSource;
            public String getTrnExacWay() {
                return trnExacWay;
            }

            /**
             * Rebuilds a record from a Parcel written by writeToParcel. A Parcel holds no field
             * names, so each read must match the type and position of the corresponding write.
             * Reading one value out of place shifts every later value and corrupts the whole
             * record.
             */
            public TransClass(Parcel in) {
                trnIntId = in.readString();
                cardUniqueId = in.readString();
                merchantName = in.readString();
                // readDouble returns a primitive that is boxed here, so amountForDisplay is never
                // null after a record has been read from a Parcel.
                amountForDisplay = in.readDouble();
                currencyForDisplay = in.readString();
                trnPurchaseDate = in.readString();
                trnAmt = in.readString();
                trnType = in.readString();
                trnCurrencySymbol = in.readString();
                debCrdDate = in.readString();
                this.amtBeforeConvAndIndex = in.readString();
                debCrdCurrencySymbol = in.readString();
                merchantAddress = in.readString();
                merchantPhoneNo = in.readString();
                 branchCodeDesc = in.readString();
                // Booleans travel as a single byte, with 1 written for true and 0 for false. Any
                // nonzero byte reads back as true.
                transCardPresentInd = (in.readByte()!= 0);
                curPaymentNum = in.readString();
                numOfPayments = in.readString();
                paymentsMadeComment = in.readString();
                // createStringArrayList and createTypedArrayList return null when a null list was
                // written, so a null list stays null after the round trip instead of becoming
                // empty.
                transTypeCommentDetails = in.createStringArrayList();
                // Each element is rebuilt through Payment.CREATOR, so its layout is set by
                // Payment.writeToParcel (date, num, amount, currency).
                paymentsMade = in.createTypedArrayList(Payment.CREATOR);
                roundingAmount = in.readString();
                roundingReason = in.readString();
                discountAmount = in.readString();
                discountReason = in.readString();
                walletProviderDesc = in.readString();
                tokenNumberPart4 = in.readString();
                tokenInd = in.readString();
                isRefundInd = in.readByte() != 0;
                isDebitSpreadInd = in.readByte() != 0;
                isImmediate = in.readByte() != 0;
                isImmediateCommentInd = in.readByte() != 0;
                isImmediateHHKind = in.readByte() != 0;
                earlyPaymentInd = in.readByte() != 0;
                onGoingTransactionsComment = in.readString();
                trnNumaretor = in.readInt();
                // Passing ImmediateComment.CREATOR means that type from the card transaction
                // details response must itself be Parcelable; its layout is defined there.
                immediateComments = in.createTypedArrayList(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment.CREATOR);

                transactionTypeCode = in.readString();
                trnExacWay = in.readString();
                crdExtIdNumTypeCode = in.readString();
                merchantId = in.readString();
                transSource = in.readString();
                comments = in.createTypedArrayList(Data.CREATOR);
                linkedComments = in.createTypedArrayList(LinkedData.CREATOR);
            }


            /**
             * Writes fields in the order the Parcel constructor reads them. amountForDisplay must
             * be non-null here, because writeDouble takes a primitive and unboxing a null Double
             * throws NullPointerException.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(trnIntId);
                dest.writeString(cardUniqueId);
                dest.writeString(merchantName);
                dest.writeDouble(amountForDisplay);
                dest.writeString(currencyForDisplay);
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
                // Booleans are written as 1 or 0 with the same byte encoding the constructor
                // expects.
                dest.writeByte((byte) (transCardPresentInd ? 1 : 0));

                dest.writeString(curPaymentNum);
                dest.writeString(numOfPayments);
                dest.writeString(paymentsMadeComment);
                // writeStringList and writeTypedList accept null and write a marker that the
                // create* readers turn back into null.
                dest.writeStringList(transTypeCommentDetails);
                dest.writeTypedList(paymentsMade);
                dest.writeString(roundingAmount);
                dest.writeString(roundingReason);
                dest.writeString(discountAmount);
                dest.writeString(discountReason);
                dest.writeString(walletProviderDesc);
                dest.writeString(tokenNumberPart4);
                dest.writeString(tokenInd);

                dest.writeByte(isRefundInd ? (byte) 1 : (byte) 0);
                dest.writeByte(isDebitSpreadInd ? (byte) 1 : (byte) 0);
                dest.writeByte(isImmediate ? (byte) 1: (byte) 0);
                dest.writeByte(isImmediateCommentInd ? (byte) 1: (byte) 0);
                dest.writeByte(isImmediateHHKind ? (byte) 1: (byte) 0);
                dest.writeByte(earlyPaymentInd ? (byte) 1: (byte) 0);
                dest.writeString(onGoingTransactionsComment);
                dest.writeInt(trnNumaretor);
                dest.writeTypedList(immediateComments);
                dest.writeString(transactionTypeCode);
                dest.writeString(trnExacWay);
                dest.writeString(crdExtIdNumTypeCode);
                dest.writeString(merchantId);
                dest.writeString(transSource);
                dest.writeTypedList(comments);
                dest.writeTypedList(linkedComments);


                }

            /**
             * Returns 0 because no field is a file descriptor or other special object.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static CREATOR field to rebuild TransClass objects and
             * arrays of them from a Parcel.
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

            public List<String> getTransTypeCommentDetails() {
                return transTypeCommentDetails;
            }
            public Double getAmountForDisplay() {
                return amountForDisplay;
            }


            public List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment> getImmediateComments() {
                return immediateComments;
            }

            public int getTrnNumaretor() {
               return trnNumaretor;
            }
            public String getMerchantName() {
                return merchantName;
            }

            /**
             * One comment made of text plus a link, with a display name and an int link type.
             * Unlike the other nested types, it has a no-argument constructor and setters, so it
             * can be built and filled field by field.
             */
            public static class LinkedData implements Parcelable {
                private int linkType;
                private String text;
                private String linkDisplayName;
                private String link;


                /**
                 * The Parcel layout is text, display name, link type, link. This differs from the
                 * order the fields are declared in, so writeToParcel must follow this read order
                 * rather than the declaration order.
                 */
                public LinkedData(Parcel in) {
                    text = in.readString();
                    linkDisplayName = in.readString();
                    linkType = in.readInt();
                    link = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(text);
                    dest.writeString(linkDisplayName);
                    dest.writeInt(linkType);
                    dest.writeString(link);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<LinkedData> CREATOR = new Creator<LinkedData>() {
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
                 * Creates an empty link comment with every field at its default (null strings,
                 * linkType 0), to be filled through the setters.
                 */
                public LinkedData() {

                }


                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public int getLinkType() {
                    return linkType;
                }

                public void setLinkType(int linkType) {
                    this.linkType = linkType;
                }

                public String getLinkDisplayName() {
                    return linkDisplayName;
                }

                public void setLinkDisplayName(String linkDisplayName) {
                    this.linkDisplayName = linkDisplayName;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            public List<LinkedData> getLinkedComments() {
                return linkedComments;
            }

            public String getTrnAmt() {
                return trnAmt;
            }

            public String getCurrencyForDisplay(){
                return currencyForDisplay;
            }

            /**
             * Maps a null symbol to "", so callers can join it with an amount without the text
             * "null" appearing. For example, a null symbol and "12.50" join to "12.50".
             */
            public String getTrnCurrencySymbol() {
                if(trnCurrencySymbol == null){
                    return "";
                } else {
                    return trnCurrencySymbol;
                }
            }
            /**
             * Applies the same null-to-empty rule as getTrnCurrencySymbol, here for the debit
             * currency symbol.
             */
            public String getDebCrdCurrencySymbol(){
                if(debCrdCurrencySymbol == null){
                    return "";
                }else {
                    return debCrdCurrencySymbol;
                }
            }

            public boolean isRefundInd(){
                return isRefundInd;
            }
            public String getUniqueId() {
                return cardUniqueId;
            }

            public List<Data> getComments() {
                return comments;
            }

            public String getCrdExtIdNumTypeCode() {
                return crdExtIdNumTypeCode;
            }
            public boolean isImmediate(){
                return isImmediate;
            }
            public boolean isDebitSpreadInd() {
                return isDebitSpreadInd;
            }

            public String getTrnType() {
                return trnType;
            }

            public String getDebCrdDate() {
                return debCrdDate;
            }

            /**
             * A key and value pair of strings used for the comments list. It is parceled as key
             * then value, in both the Parcel constructor and writeToParcel.
             */
            public static class Data implements Parcelable{
                /**
                 * Note that the argument order is (key, value), even though value is assigned
                 * first.
                 */
                public Data(String key, String value){
                    this.value = value;
                    this.key = key;
                }

                public String getKey() {
                    return key;
                }

                private String key;
                private String value;

                public Data(Parcel in) {
                    key = in.readString();
                    value = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(key);
                    dest.writeString(value);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<Data> CREATOR = new Creator<Data>() {
                    @Override
                    public Data createFromParcel(Parcel in) {
                        return new Data(in);
                    }

                    @Override
                    public Data[] newArray(int size) {
                        return new Data[size];
                    }
                };

                public String getValue() {
                    return value;
                }
            }

            public boolean isEarlyPaymentInd() {
                return earlyPaymentInd;
            }

            public String getTrnPurchaseDate() {
                return trnPurchaseDate;
            }

            public String getTrnIntId() {
                return trnIntId;
            }

            public String getNumOfPayments() {
                return numOfPayments;
            }
            public List<Payment> getPaymentsMade() {
                return paymentsMade;
            }

            public String getMerchantAddress(){
                return merchantAddress;
            }
            public String getMerchantId(){ return merchantId;}
            public String getPaymentsMadeComment() {
                return paymentsMadeComment;
            }


            public boolean isTransCardPresentInd() {
                return transCardPresentInd;
            }
            public String getWalletProviderDesc() {
                return walletProviderDesc;
            }
            public String getTransactionTypeCode() {
                return transactionTypeCode;
            }

            private List<Payment> paymentsMade;
            /**
             * One payment of a transaction spread over payments. Its fields are package-private,
             * so only code in this package can set them directly; others read date, num and amount
             * through the getters.
             */
            public static class Payment implements Parcelable {
                public Payment(Parcel in) {

                    date = in.readString();
                    num = (in.readString());
                    // amount is a primitive double, so unlike amountForDisplay it cannot be null
                    // when written back with writeDouble.
                    amount = in.readDouble();
                    currency = (in.readString());
                }
                String date;
                String num;
                double amount;
                String currency;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(date);
                    dest.writeString(num);
                    dest.writeDouble(amount);
                    dest.writeString(currency);

                }
                public double getAmount(){
                    return amount;
                }
                public String getDate() {
                    return date;
                }
                public String getNum() { return num; }
                /**
                 * Declared as Parcelable.Creator, which is the same type as the unqualified
                 * Creator used by the other nested classes; createTypedArrayList(Payment.CREATOR)
                 * above depends on it to rebuild paymentsMade.
                 */
                public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>(){
                    public Payment createFromParcel(Parcel in) {
                        return new Payment(in);
                    }
                    public Payment[] newArray(int size) {
                        return new Payment[size];
                    }
                };
            }
        }
    }
}
