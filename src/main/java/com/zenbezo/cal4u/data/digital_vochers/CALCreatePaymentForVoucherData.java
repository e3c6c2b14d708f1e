/*
 * Serves both as the request for paying for digital vouchers and, through the type argument of
 * CALBaseOpenApiResponse, as the carrier of that payment's response. The constructor takes the
 * business name from a voucher model, and the setters then fill in customer, gift, card and
 * payment details in any order. setPaymentsCount also resets creditType, so the payment count and
 * the credit type stay in step. The nested response class returns authorization details and a list
 * of wrapped voucher numbers.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;

import java.util.List;

public class CALCreatePaymentForVoucherData extends CALBaseOpenApiResponse<CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse> {

    /**
     * currency, creditType and transactionType all start at 1; only creditType is ever changed,
     * and only by setPaymentsCount.
     */
    private int currency = 1;
    private int creditType = 1;
    private int transactionType = 1;
    /**
     * Set once, in the constructor, from the voucher model's company name.
     */
    private String businessInfo;

    private double amount;
    private String customerMailAddress;
    private String customerName;
    private String customerPhoneNumber;
    private String freeText;
    /**
     * The getter is isGift() and the setter is setGift(boolean), so bean-style code sees this as a
     * property named gift.
     */
    private boolean isGift;
    private int numberOfVouchers;
    private int paymentsCount;
    private String processId;
    private String receivingGiftMailAddress;
    private String receivingGiftName;
    private String receivingGiftPhoneNumber;
    /**
     * cardUniqueId, processId and serverGuid have setters but no getters, so code outside the
     * class can write them but not read them back.
     */
    private String cardUniqueId;
    private int amountBeforeDiscount;
    private String dealID;
    private String serverGuid;

    /**
     * Calls getCompany().getCompanyName() on the model, so the model and its company must both be
     * non-null, or a NullPointerException is thrown.
     */
    public CALCreatePaymentForVoucherData(CALDigitalVoucherModel voucherModel) {
        businessInfo = voucherModel.getCompany().getCompanyName();
    }

    public double getAmount() {
        return amount;
    }

    public String getCustomerMailAddress() {
        return customerMailAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public String getFreeText() {
        return freeText;
    }

    public int getNumberOfVouchers() {
        return numberOfVouchers;
    }

    public int getPaymentsCount() {
        return paymentsCount;
    }

    public String getReceivingGiftMailAddress() {
        return receivingGiftMailAddress;
    }

    public String getReceivingGiftName() {
        return receivingGiftName;
    }

    public String getReceivingGiftPhoneNumber() {
        return receivingGiftPhoneNumber;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }

    public void setCustomerMailAddress(String customerMailAddress) {
        this.customerMailAddress = customerMailAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setNumberOfVouchers(int numberOfVouchers) {
        this.numberOfVouchers = numberOfVouchers;
    }

    /**
     * Derives creditType from the count: any value above 1 gives 6, and anything else, including 0
     * or a negative number, gives 1. For example, 3 payments sets creditType to 6 and then 1
     * payment sets it back to 1, so the last call decides the code.
     */
    public void setPaymentsCount(int paymentsCount) {
        if(paymentsCount > 1)
            creditType = 6;
        else
            creditType = 1;

        this.paymentsCount = paymentsCount;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setReceivingGiftMailAddress(String receivingGiftMailAddress) {
        this.receivingGiftMailAddress = receivingGiftMailAddress;
    }

    public void setReceivingGiftName(String receivingGiftName) {
        this.receivingGiftName = receivingGiftName;
    }

    public void setReceivingGiftPhoneNumber(String receivingGiftPhoneNumber) {
        this.receivingGiftPhoneNumber = receivingGiftPhoneNumber;
    }

    public void setServerGuid(String serverGuid) {
        this.serverGuid = serverGuid;
    }

    /**
     * Payload type of the base response; of its five fields, only the voucher-number list has an
     * accessor.
     */
    public static class CALCreatePaymentForVoucherDataResponse {

        private String authNumber;
        private String customerName;
        private String last4Digits;
        private int shvaStatusCode;
        private List<VoucherNumber> voucherNumber;

        public List<VoucherNumber> getVoucherNumber() {
            return voucherNumber;
        }

        /**
         * Each list entry wraps one voucher number string in its own object instead of holding a
         * bare string.
         */
        public static class VoucherNumber {
            private String voucherNumber;

            public String getVoucherNumber() {
                return voucherNumber;
            }
        }
    }
}
