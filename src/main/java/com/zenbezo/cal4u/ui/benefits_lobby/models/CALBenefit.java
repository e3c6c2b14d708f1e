/*
 * Common shape for a benefit card: subclasses supply the text, image, link data and SSO flag, and
 * set screenType, while the sub-description and voucher accessors default to null for types that
 * lack them.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;

public abstract class CALBenefit {

    public CALBenefitsCatalogCardViewModel.ScreenTypes screenType;

    public abstract String getDescription();
    public abstract String getImageUrl();
    public abstract String getLink();
    public abstract int getLinkType();
    public abstract boolean isSso();

    public String getSubDescription() {return null;}
    public CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data getvoucherCompany(){ return null; }
    public CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity getvoucherEntity() {return null;}
}
