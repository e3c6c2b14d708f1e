/*
 * Gathers purchase settings as private fields: a gift flag with its addressee data, a final
 * amount, a unit count, a wanted number of payments, an eligibility result and a chosen card.
 */
package com.zenbezo.cal4u.data.digital_vochers.models.purchase_digital_voucher;

import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class CALPurchaseDigitalVoucherViewModel {


    //region members
    private boolean isGift;
    private double finalAmount;
    private int numberOfUnitToPurchase, wantedNumberOfPayments;
    private CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult eligibility;
    private CALDigitalVoucherPurchaseAsGiftDataModel giftDataModel;
    private CALInitUserData.CALInitUserDataResult.Card chosenCard;
    //endregion
}
