/*
 * Reads contact values from the session's user data to prefill the contact form, and returns null
 * when there is no usable value.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherPurchaseForSelfFragmentLogic {

    /**
     * Returns the first non-empty address in order, getEmail and then getPoalimEmail; empty
     * strings are treated like null.
     */
    public String getUserEmailFromSession() {
        // the user's email, falling back to the Poalim email
        String userEmail;
        if (CALApplication.sessionManager.getInitUserData().getUser().getEmail() != null && !CALApplication.sessionManager.getInitUserData().getUser().getEmail().isEmpty()) {
            userEmail = CALApplication.sessionManager.getInitUserData().getUser().getEmail();
        }
        else if (CALApplication.sessionManager.getInitUserData().getUser().getPoalimEmail() != null && !CALApplication.sessionManager.getInitUserData().getUser().getPoalimEmail().isEmpty()) {
            userEmail = CALApplication.sessionManager.getInitUserData().getUser().getPoalimEmail();
        }
        else {
            userEmail = null;
        }

        return userEmail;
    }

    public String getUserPhoneNumberFromSession(){
        // A null number gives null, and any other value, empty included, goes through
        // CALUtils.getPhoneNumberFormat, whose dashes the fragment strips before validating.
        return (CALApplication.sessionManager.getInitUserData().getUser().getCellularPhoneNumber() != null ? CALUtils.getPhoneNumberFormat(CALApplication.sessionManager.getInitUserData().getUser().getCellularPhoneNumber()) :  null);
    }
}
