package com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher;

import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;

/**
 * class that holds either a customer voucher OR a shop voucher,
 * can hold only one of them based on constructor
 */
public class CALDigitalVoucherCardHolderModel {


    //region members
    private CALDigitalVoucherModel voucher;
    /**
     * A constructor sets exactly one of voucher and customerVoucher and the other stays null.
     * Callers tell the two kinds apart by which getter returns non-null.
     */
    private CALCustomerDigitalVoucherModel customerVoucher;
    //endregion


    //region constructor

    public CALDigitalVoucherCardHolderModel(CALDigitalVoucherModel voucher) {
        this.voucher = voucher;
    }

    public CALDigitalVoucherCardHolderModel(CALCustomerDigitalVoucherModel customerVoucher) {
        this.customerVoucher = customerVoucher;
    }
    //endregion

    //region getters and setters

    public CALCustomerDigitalVoucherModel getCustomerVoucher() {
        return customerVoucher;
    }

    public CALDigitalVoucherModel getVoucher() {
        return voucher;
    }

    //endregion
}
