/*
 * Adapts one digital voucher and its issuing company to the CALBenefit type, so vouchers can sit
 * in the same lists as other benefits.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData

class CALDigitalVouchersBenefit(private val voucherEntity: CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity, private val company: CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data, private val description: String):
    CALBenefit() {
    /**
     * The voucher's own name is the main description, while the description passed to the
     * constructor is returned as the sub-description.
     */
    override fun getDescription(): String {
        return voucherEntity.voucherName
    }

    override fun getImageUrl(): String {
        return company.companyPhoto
    }

    /**
     * Vouchers carry no link: an empty string, link type -1 and no SSO.
     */
    override fun getLink(): String {
        return ""
    }

    override fun getLinkType(): Int {
        return -1
    }

    override fun isSso(): Boolean {
        return false
    }

    override fun getvoucherCompany(): CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data? {
        return company
    }

    override fun getvoucherEntity(): CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity? {
        return voucherEntity
    }

    override fun getSubDescription(): String {
        return description
    }
}
