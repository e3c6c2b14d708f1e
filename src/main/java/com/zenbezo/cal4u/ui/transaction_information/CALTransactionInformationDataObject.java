/*
 * Collects one card transaction's display data from several server response shapes into one flat
 * object that the transaction information screen reads and that can travel between Android
 * components as a Parcelable. Each source constructor copies its source's getters into the shared
 * public fields and takes the card identity (company description, last digits, unique id,
 * transaction id, numerator) from its arguments. Fields a source lacks stay at Java defaults:
 * null, false or 0.0. The Parcel constructor and writeToParcel read and write the same fields in
 * the same order, and the two getters that adjust values are getMerchantName and
 * getCardCurrencySymbol.
 */
package com.zenbezo.cal4u.ui.transaction_information;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment;
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Payment;

import java.util.ArrayList;
import java.util.List;

public class CALTransactionInformationDataObject implements Parcelable{

    public String merchantName;
    /**
     * Set only by the two TransClass constructors; the bank-account one parses it from text, and
     * every other constructor leaves it at 0.0.
     */
    public double amountForDisplay;
    public String currencyForDisplay;
    public String transactionDate;
    public String transactionDebitDate;
    public String transactionAmount;
    /**
     * Set only by the two AuthDetalisItem constructors and stays null for the other sources.
     */
    public String tpaApprovalAmount;
    public String transactionAmountSymbol;
    public List<String> transactionTypeCommentDetails;
    public String trnType;

    public List<Data> transactionCommentsList;
    public List<LinkedData> transactionCommentsLinkedList;

    public String numberOfPayments;
    public String currentPayment;
    // Only carried through the parcel; no constructor sets it.
    public String auxiliaryValue1;
    public String branchCode;
    public String merchantPhoneNo;
    public String merchantAddress;
    public String amountBeforeConvert;
    public String cardCurrencySymbol;
    public boolean transCardPresentInd;
    /**
     * True for the search TransClass, details Transaction and bank-account TransClass
     * constructors, and false for both AuthDetalisItem constructors, so screens can tell which
     * kind of source built the object.
     */
    public boolean transactionAuthorized;
    public String roundingAmount;
    public String roundingReason;
    public String discountAmount;
    public String discountReason;
    public String walletProviderDesc;
    public String tokenNumberPart4;
    public String tokenInd;

    /**
     * Copied only by the AuthDetalisItem constructors; the TransClass and details constructors
     * leave it false.
     */
    public boolean j5Indication;

    public boolean refundInd;
    /**
     * Copied by the search TransClass and details constructors; the bank-account TransClass
     * constructor does not set it, so it stays false there.
     */
    public boolean debitSpreadInd;
    public String cardCompanyDescription;
    public String cardLast4Digits;
    public String cardUniqueId;
    public String transId;
    public String transNumerator;

    /**
     * The details constructor forces this to true and both AuthDetalisItem constructors force it
     * to false; the TransClass constructors copy it from the source.
     */
    public boolean immediate;
    public boolean immediateCommentInd;
    public boolean immediateHHKind;
    public boolean earlyPaymentInd;
    public List<ImmediateComment> immediateComments;

    public List<Payment> paymentsMade;
    public String paymentsMadeComment;
    /**
     * These five codes are filled by the search TransClass, clearance AuthDetalisItem and details
     * constructors; the bank-account TransClass and bank-account AuthDetalisItem constructors
     * leave them null.
     */
    public String trnTypeCode;
    public String  trnExacWay;
    public String  crdExtIdNumTypeCode;
    public String  merchantId;
    public String  transSource;
    /**
     * Set from the source only by the details constructor; otherwise it changes only through
     * setAllocation or by direct field access.
     */
    public boolean allocation;

    /**
     * Builds from a search-result TransClass, storing the source's comment, immediate-comment and
     * payment lists as returned rather than building new ones. tpaApprovalAmount, j5Indication,
     * allocation and auxiliaryValue1 are left at their defaults.
     */
    public CALTransactionInformationDataObject(TransClass transClass, String cCompanyDescription, String cLast4Digits, String uniqueId, String trnIntId, String trnNumerator){
        transactionAuthorized = true;
        merchantName = transClass.getMerchantName();
        amountForDisplay = transClass.getAmountForDisplay();
        currencyForDisplay = transClass.getCurrencyForDisplay();
        transactionDate = transClass.getTrnPurchaseDate();
        transactionDebitDate = transClass.getDebCrdDate();
        transactionAmount = transClass.getTrnAmt();
        transactionAmountSymbol = transClass.getTrnCurrencySymbol();
        transactionTypeCommentDetails = transClass.getTransTypeCommentDetails();
        trnType = transClass.getTrnType();
        transactionCommentsList = transClass.getComments();
        transactionCommentsLinkedList = transClass.getLinkedComments();
        numberOfPayments = transClass.getNumOfPayments();
        currentPayment = transClass.getCurPaymentNum();
        branchCode = transClass.getBranchCodeDesc();
        merchantPhoneNo = transClass.getMerchantPhoneNo();
        merchantAddress = transClass.getMerchantAddress();
        amountBeforeConvert = transClass.getAmtBeforeConvAndIndex();
        cardCurrencySymbol = transClass.getDebCrdCurrencySymbol();
        transCardPresentInd = transClass.isTransCardPresentInd();
        roundingAmount = transClass.getRoundingAmount();
        roundingReason = transClass.getRoundingReason();
        discountAmount = transClass.getDiscountAmount();
        discountReason = transClass.getDiscountReason();
        walletProviderDesc  = transClass.getWalletProviderDesc();
        tokenNumberPart4 = transClass.getTokenNumberPart4();
        tokenInd = transClass.getTokenInd();


        cardCompanyDescription = cCompanyDescription;
        cardLast4Digits = cLast4Digits;
        refundInd = transClass.isRefundInd();
        debitSpreadInd = transClass.isDebitSpreadInd();
        cardUniqueId = uniqueId;
        transId = trnIntId;
        transNumerator = trnNumerator;

        immediate = transClass.isImmediate();
        immediateCommentInd = transClass.isImmediateCommentInd();
        immediateHHKind = transClass.isImmediateHHKind();
        earlyPaymentInd = transClass.isEarlyPaymentInd();

        immediateComments = transClass.getImmediateComments();

        paymentsMade = transClass.getPaymentsMade();
        paymentsMadeComment = transClass.getPaymentsMadeComment();
        trnTypeCode = transClass.getTransactionTypeCode();
        trnExacWay = transClass.getTrnExacWay();
        crdExtIdNumTypeCode = transClass.getCrdExtIdNumTypeCode();
        merchantId = transClass.getMerchantId();
        transSource = transClass.getTransSource();

    }

    /**
     * Builds from a bank-account authorization item, which supplies no debit date, comment lists,
     * payments, rounding, discount or type codes, so those fields stay null. Both
     * transactionAuthorized and immediate are set to false.
     */
    public CALTransactionInformationDataObject(AuthDetalisItem item, String cCompanyDescription, String cLast4Digits, String uniqueId, String trnIntId, String trnNumerator){
        transactionAuthorized = false;
        merchantName = item.getMerchantName();
        transactionDate = item.getTransactionDate();
        transactionAmount = item.getTransactionAmount();
        tpaApprovalAmount = item.getTpaApprovalAmount();
        transactionAmountSymbol = item.getCurrencyMark();
        transactionTypeCommentDetails = item.getTransTypeCommentDetails();
        trnType = item.getTransactionTypeDesc();
        branchCode = item.getSuperBranchDesc();
        transCardPresentInd = item.getTransCardPresentInd();
        j5Indication = item.getJ5Indicator();


        cardCompanyDescription = cCompanyDescription;
        cardLast4Digits = cLast4Digits;
        cardUniqueId = uniqueId;
        transId = trnIntId;
        transNumerator = trnNumerator;
        immediate = false;
    }
    /**
     * Same mapping as the bank-account authorization constructor, plus the five type and merchant
     * codes; note that this source's merchant id getter is spelled getMerchantID.
     */
    public CALTransactionInformationDataObject(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem clearanceRequest, String cCompanyDescription, String cLast4Digits, String uniqueId, String trnIntId, String trnNumerator){
        transactionAuthorized = false;
        merchantName = clearanceRequest.getMerchantName();
        transactionDate = clearanceRequest.getTransactionDate();
        transactionAmount = clearanceRequest.getTransactionAmount();
        tpaApprovalAmount = clearanceRequest.getTpaApprovalAmount();
        transactionAmountSymbol = clearanceRequest.getCurrencyMark();
        transactionTypeCommentDetails = clearanceRequest.getTransTypeCommentDetails();
        trnType = clearanceRequest.getTransactionTypeDesc();
        branchCode = clearanceRequest.getSuperBranchDesc();
        transCardPresentInd = clearanceRequest.getTransCardPresentInd();
        j5Indication = clearanceRequest.getJ5Indicator();

        cardCompanyDescription = cCompanyDescription;
        cardLast4Digits = cLast4Digits;
        cardUniqueId = uniqueId;
        transId = trnIntId;
        transNumerator = trnNumerator;
        immediate = false;

        trnTypeCode = clearanceRequest.getTrnTypeCode();
        trnExacWay = clearanceRequest.getTrnExacWay();
        crdExtIdNumTypeCode = clearanceRequest.getCrdExtIdNumTypeCode();
        merchantId = clearanceRequest.getMerchantID();
        transSource = clearanceRequest.getTransSource();
    }
    /**
     * Builds from a card transaction details result. Numeric values are turned into text by
     * concatenating with an empty string, so a getter returning 12.5 gives "12.5"; if a getter
     * returns an object that is null, the field gets the text "null" rather than null.
     */
    public CALTransactionInformationDataObject(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction, String cardCompanyDescription, String cardLast4Digits, String cardUniqueId, String transId, String transNumerator) {
        transactionAuthorized = true;
        this.merchantAddress = transaction.getMerchantAddress();
        this.merchantName = transaction.getMerchantName();
        this.transactionDate = transaction.getTrnPurchaseDate();
        this.transactionDebitDate = transaction.getDebCrdDate();
        this.transactionAmount = "" + transaction.getTrnAmt();
        this.transactionAmountSymbol = transaction.getTrnCurrencySymbol();
        this.transactionTypeCommentDetails = transaction.getTransTypeCommentDetails();
        this.trnType = transaction.getTrnType();

        // Converts each details Comment into the search result's Data type so every source exposes
        // the same list type; the list is always non-null and stays empty when the source has no
        // comments.
        this.transactionCommentsList = new ArrayList<>();
        if(transaction.getComments() != null){
            for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Comment c : transaction.getComments()){
                Data data = new Data(c.getKey(), c.getValue());
                this.transactionCommentsList.add(data);
            }
        }

        // Same conversion for linked comments: the four link properties are copied one by one into
        // a new LinkedData, and a null source list gives an empty list.
        this.transactionCommentsLinkedList = new ArrayList<>();
        if (transaction.getLinkedComments() != null){
            for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.LinkedComment l : transaction.getLinkedComments()){
                LinkedData linkedData = new LinkedData();
                linkedData.setLink(l.getLink());
                linkedData.setLinkType(l.getLinkType());
                linkedData.setText(l.getText());
                linkedData.setLinkDisplayName(l.getLinkDisplayName());
                this.transactionCommentsLinkedList.add(linkedData);
            }
        }

        this.numberOfPayments = "" + transaction.getNumOfPayments();
        this.currentPayment = "" + transaction.getCurPaymentNum();
        this.branchCode = transaction.getBranchCodeDesc();
        this.merchantPhoneNo = transaction.getMerchantPhoneNo();
        this.amountBeforeConvert = "" + transaction.getAmtBeforeConvAndIndex();
        this.cardCurrencySymbol = transaction.getDebCrdCurrencySymbol();
        this.transCardPresentInd = transaction.getTransCardPresentInd();
        roundingAmount = transaction.getRoundingAmount();
        roundingReason = transaction.getRoundingReason();
        discountAmount = transaction.getDiscountAmount();
        discountReason = transaction.getDiscountReason();
        walletProviderDesc = transaction.getWalletProviderDesc();
        tokenNumberPart4 = transaction.getTokenNumberPart4();
        tokenInd = transaction.getTokenInd();



        this.cardCompanyDescription = cardCompanyDescription;
        this.cardLast4Digits = cardLast4Digits;
        this.refundInd = transaction.isRefundInd();
        this.debitSpreadInd = transaction.isDebitSpreadInd();
        this.cardUniqueId = cardUniqueId;
        this.transId = transId;
        this.transNumerator = transNumerator;

        immediateCommentInd = transaction.isImmediateCommentInd();
        immediateHHKind = transaction.isImmediateHHKind();
        earlyPaymentInd = transaction.isEarlyPaymentInd();
        // Forced to true whatever the source says, unlike the TransClass constructors, which copy
        // isImmediate.
        immediate = true;
        immediateComments = transaction.getImmediateComments();

        trnTypeCode = transaction.getTrnTypeCode();
        trnExacWay = transaction.getTrnExacWay();
        crdExtIdNumTypeCode = transaction.getCrdExtIdNumTypeCode();
        merchantId = transaction.getMerchantId();
        transSource = transaction.getTransSource();
        allocation = transaction.isAllocation();
    }

    /**
     * Takes the card unique id, internal id and numerator from the dashboard transaction itself
     * and hands off to the constructor that accepts this type; String.valueOf turns a numerator of
     * 7 into "7".
     */
    public CALTransactionInformationDataObject(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.Transaction transaction, String cardCompanyDescription, String cardLast4Digits) {
        this(transaction, cardCompanyDescription, cardLast4Digits, transaction.getCardUniqueId(), transaction.getTrnIntId(), String.valueOf(transaction.getTrnNumaretor()));
    }

    /**
     * A dashboard clearance request carries only a card unique id, so transId and transNumerator
     * are passed as null.
     */
    public CALTransactionInformationDataObject(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.ClearanceRequest clearanceRequest, String cardCompanyDescription, String cardLast4Digits) {
        this(clearanceRequest, cardCompanyDescription, cardLast4Digits, clearanceRequest.getCardUniqueId(), null , null);
    }

    /**
     * Rebuilds the object from a Parcel by reading fields in exactly the order writeToParcel
     * writes them; Parcel is positional, so adding, removing or reordering a field on one side
     * only shifts every later read. Booleans come back from single bytes, with any nonzero byte
     * read as true.
     */
    public CALTransactionInformationDataObject(Parcel in) {
        merchantName = in.readString();
        amountForDisplay = in.readDouble();
        currencyForDisplay = in.readString();
        transactionDate = in.readString();
        transactionDebitDate = in.readString();
        transactionAmount = in.readString();
        tpaApprovalAmount = in.readString();
        transactionAmountSymbol = in.readString();
        transactionTypeCommentDetails = in.createStringArrayList();
        trnType = in.readString();
        // Typed lists are rebuilt through each element type's CREATOR, so those element classes
        // must stay Parcelable.
        transactionCommentsList = in.createTypedArrayList(Data.CREATOR);
        transactionCommentsLinkedList = in.createTypedArrayList(LinkedData.CREATOR);
        numberOfPayments = in.readString();
        currentPayment = in.readString();
        auxiliaryValue1 = in.readString();
        branchCode = in.readString();
        merchantPhoneNo = in.readString();
        merchantAddress = in.readString();
        amountBeforeConvert = in.readString();
        cardCurrencySymbol = in.readString();
        transCardPresentInd = in.readByte() != 0;
        transactionAuthorized = in.readByte() != 0;
        roundingAmount = in.readString();
        roundingReason = in.readString();
        discountAmount = in.readString();
        discountReason = in.readString();
        walletProviderDesc = in.readString();
        tokenNumberPart4 = in.readString();
        tokenInd = in.readString();
        j5Indication = in.readByte() != 0;
        refundInd = in.readByte() != 0;
        debitSpreadInd = in.readByte() != 0;
        cardCompanyDescription = in.readString();
        cardLast4Digits = in.readString();
        cardUniqueId = in.readString();
        transId = in.readString();
        transNumerator = in.readString();
        immediate = in.readByte() != 0;
        immediateCommentInd = in.readByte() != 0;
        immediateHHKind = in.readByte() != 0;
        earlyPaymentInd = in.readByte() != 0;
        immediateComments = in.createTypedArrayList(ImmediateComment.CREATOR);
        paymentsMade = in.createTypedArrayList(Payment.CREATOR);
        paymentsMadeComment = in.readString();
        trnTypeCode = in.readString();
        trnExacWay = in.readString();
        crdExtIdNumTypeCode = in.readString();
        merchantId = in.readString();
        transSource = in.readString();
        // The last field written, so it is the last one read.
        allocation = in.readByte() == 0 ? false : true ;


    }
    /**
     * Builds from a bank-account TransClass, whose display amount arrives as text: "120.50" parses
     * to 120.5, while non-numeric text throws NumberFormatException and null throws
     * NullPointerException. This constructor leaves debitSpreadInd, tpaApprovalAmount,
     * j5Indication, allocation and the five type and merchant codes at their defaults.
     */
    public CALTransactionInformationDataObject(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transClass, String cCompanyDescription, String cLast4Digits, String uniqueId, String trnIntId, String trnNumerator) {
        amountForDisplay = Double.parseDouble(transClass.getAmountForDisplay());
        currencyForDisplay = transClass.getCurrencyForDisplay();
        transactionAuthorized = true;
        merchantName = transClass.getMerchantName();
        transactionDate = transClass.getTrnPurchaseDate();
        transactionDebitDate = transClass.getDebCrdDate();
        transactionAmount = transClass.getTrnAmt();
        transactionAmountSymbol = transClass.getTrnCurrencySymbol();
        transactionTypeCommentDetails = transClass.getTransTypeCommentDetails();
        trnType = transClass.getTrnType();
        transactionCommentsList = transClass.getComments();
        transactionCommentsLinkedList = transClass.getLinkedComments();
        numberOfPayments = transClass.getNumOfPayments();
        currentPayment = transClass.getCurPaymentNum();
        branchCode = transClass.getBranchCodeDesc();
        merchantPhoneNo = transClass.getMerchantPhoneNo();
        merchantAddress = transClass.getMerchantAddress();
        amountBeforeConvert = transClass.getAmtBeforeConvAndIndex();
        cardCurrencySymbol = transClass.getDebCrdCurrencySymbol();
        transCardPresentInd = transClass.isTransCardPresentInd();
        roundingAmount = transClass.getRoundingAmount();
        roundingReason = transClass.getRoundingReason();
        discountAmount = transClass.getDiscountAmount();
        discountReason = transClass.getDiscountReason();
        walletProviderDesc  = transClass.getWalletProviderDesc();
        tokenNumberPart4 = transClass.getTokenNumberPart4();
        tokenInd = transClass.getTokenInd();


        cardCompanyDescription = cCompanyDescription;
        cardLast4Digits = cLast4Digits;
        refundInd = transClass.isRefundInd();
        cardUniqueId = uniqueId;
        transId = trnIntId;
        transNumerator = trnNumerator;

        immediate = transClass.isImmediate();
        immediateCommentInd = transClass.isImmediateCommentInd();
        immediateHHKind = transClass.isImmediateHHKind();
        earlyPaymentInd = transClass.isEarlyPaymentInd();

        immediateComments = transClass.getImmediateComments();

        paymentsMade = transClass.getPaymentsMade();
        paymentsMadeComment = transClass.getPaymentsMadeComment();
    }

    /**
     * Static factory that Android uses to unmarshal this Parcelable; it delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CALTransactionInformationDataObject> CREATOR = new Creator<CALTransactionInformationDataObject>() {
        @Override
        public CALTransactionInformationDataObject createFromParcel(Parcel in) {
            return new CALTransactionInformationDataObject(in);
        }

        @Override
        public CALTransactionInformationDataObject[] newArray(int size) {
            return new CALTransactionInformationDataObject[size];
        }
    };

    /**
     * Changes the stored field as well as returning it: a two-character name such as "AB" becomes
     * "AB..." and keeps that value. A later call sees length 5 and leaves it alone, and
     * writeToParcel writes the changed value once this has been called.
     */
    public String getMerchantName() {
        if (merchantName != null && merchantName.length() == 2) {
            merchantName += "..." ;
        }
        return merchantName;
    }

    public double getAmountForDisplay() {
        return amountForDisplay;
    }

    public String getCurrencyForDisplay() {
        return currencyForDisplay;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDebitDate() {
        return transactionDebitDate;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTpaApprovalAmount() {
        return tpaApprovalAmount;
    }

    public String getTransactionAmountSymbol() {
        return transactionAmountSymbol;
    }

    public List<String> getTransactionTypeCommentDetails() {
        return transactionTypeCommentDetails;
    }

    public String getTrnType() {
        return trnType;
    }

    public List<Data> getTransactionCommentsList() {
        return transactionCommentsList;
    }

    public List<LinkedData> getTransactionCommentsLinkedList() {
        return transactionCommentsLinkedList;
    }

    public String getNumberOfPayments() {
        return numberOfPayments;
    }

    public String getCurrentPayment() {
        return currentPayment;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getMerchantPhoneNo() {
        return merchantPhoneNo;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getAmountBeforeConvert() {
        return amountBeforeConvert;
    }

    public String getCardCurrencySymbol() {
        // Returns an empty string in place of null, so callers can concatenate the symbol without
        // getting the text "null".
        return cardCurrencySymbol == null ? "" : cardCurrencySymbol;
    }

    public boolean isTransCardPresentInd() {
        return transCardPresentInd;
    }

    public boolean isTransactionAuthorized() {
        return transactionAuthorized;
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

    public boolean getJ5Indication (){
        return j5Indication;
    }

    public boolean isDebitSpreadInd() {
        return debitSpreadInd;
    }

    public String getCardCompanyDescription() {
        return cardCompanyDescription;
    }

    public String getCardLast4Digits() {
        return cardLast4Digits;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransNumerator() {
        return transNumerator;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public boolean isImmediateCommentInd() {
        return immediateCommentInd;
    }

    public boolean isImmediateHHKind() {
        return immediateHHKind;
    }

    public boolean isEarlyPaymentInd() {
        return earlyPaymentInd;
    }

    public List<ImmediateComment> getImmediateComments() {
        return immediateComments;
    }

    public List<Payment> getPaymentsMade() {
        return paymentsMade;
    }

    public String getPaymentsMadeComment() {
        return paymentsMadeComment;
    }



    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantName);
        dest.writeDouble(amountForDisplay);
        dest.writeString(currencyForDisplay);
        dest.writeString(transactionDate);
        dest.writeString(transactionDebitDate);
        dest.writeString(transactionAmount);
        dest.writeString(tpaApprovalAmount);
        dest.writeString(transactionAmountSymbol);
        dest.writeStringList(transactionTypeCommentDetails);
        dest.writeString(trnType);
        dest.writeTypedList(transactionCommentsList);
        dest.writeTypedList(transactionCommentsLinkedList);
        dest.writeString(numberOfPayments);
        dest.writeString(currentPayment);
        dest.writeString(auxiliaryValue1);
        dest.writeString(branchCode);
        dest.writeString(merchantPhoneNo);
        dest.writeString(merchantAddress);
        dest.writeString(amountBeforeConvert);
        dest.writeString(cardCurrencySymbol);
        dest.writeByte((byte) (transCardPresentInd ? 1 : 0));
        dest.writeByte((byte) (transactionAuthorized ? 1 : 0));
        dest.writeString(roundingAmount);
        dest.writeString(roundingReason);
        dest.writeString(discountAmount);
        dest.writeString(discountReason);
        dest.writeString(walletProviderDesc);
        dest.writeString(tokenNumberPart4);
        dest.writeString(tokenInd);
        dest.writeByte((byte) (j5Indication ? 1 : 0));
        dest.writeByte((byte) (refundInd ? 1 : 0));
        dest.writeByte((byte) (debitSpreadInd ? 1 : 0));
        dest.writeString(cardCompanyDescription);
        dest.writeString(cardLast4Digits);
        dest.writeString(cardUniqueId);
        dest.writeString(transId);
        dest.writeString(transNumerator);
        dest.writeByte((byte) (immediate ? 1 : 0));
        dest.writeByte((byte) (immediateCommentInd ? 1 : 0));
        dest.writeByte((byte) (immediateHHKind ? 1 : 0));
        dest.writeByte((byte) (earlyPaymentInd ? 1 : 0));
        dest.writeTypedList(immediateComments);
        dest.writeTypedList(paymentsMade);
        dest.writeString(paymentsMadeComment);
        dest.writeString(trnTypeCode);
        dest.writeString(trnExacWay);
        dest.writeString(crdExtIdNumTypeCode);
        dest.writeString(merchantId);
        dest.writeString(transSource);
        dest.writeByte((byte) (allocation ? 1 : 0));
    }

    public String getTrnTypeCode() {
        return trnTypeCode;
    }

    public String getTrnExacWay  () {
        return trnExacWay ;
    }

    public String getCrdExtIdNumTypeCode () {
        return crdExtIdNumTypeCode ;
    }

    public String getMerchantId () {
        return merchantId ;
    }

    public String getTransSource () {
        return transSource ;
    }

    public boolean isAllocation() {
        return allocation;
    }

    /**
     * The only setter in the class; all fields are also public and can be assigned directly.
     */
    public void setAllocation(boolean allocation) {
            this.allocation = allocation;
    }
}
