/*
 * Request body with a customer external ID, the last four digits and an OTP type, all set by the
 * constructor.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALExecute2FAbyOtpTypeParams extends CALBaseBodyParams {

    public CALExecute2FAbyOtpTypeParams(String custExtId, String last4Digits, String otpType) {
        this.custExtId = custExtId;
        this.last4Digits = last4Digits;
        this.otpType = otpType;
    }

    String custExtId;
    String last4Digits;
    String otpType;
    /**
     * Fixed by its initializer rather than the constructor, so every instance carries this same
     * value.
     */
    String smsTemplate = "2340";
}
