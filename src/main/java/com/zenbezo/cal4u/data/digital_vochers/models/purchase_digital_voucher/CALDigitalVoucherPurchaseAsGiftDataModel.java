/*
 * Groups an addressee's email, phone and name with a free-text string.
 */
package com.zenbezo.cal4u.data.digital_vochers.models.purchase_digital_voucher;

public class CALDigitalVoucherPurchaseAsGiftDataModel {
    //region members
    private String addresseeEmail, addresseePhone, addresseeName, freeText;
    //endregion
}
