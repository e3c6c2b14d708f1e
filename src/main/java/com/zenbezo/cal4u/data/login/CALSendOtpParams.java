/*
 * Holds a customer ID, the last four digits and a smsByVoice flag; unlike the other params types
 * here it does not extend CALBaseBodyParams.
 */
package com.zenbezo.cal4u.data.login;

public class CALSendOtpParams {

    public CALSendOtpParams(String custExtId, String last4Digits, boolean smsByVoice) {
        this.custExtId = custExtId;
        this.last4Digits = last4Digits;
        this.smsByVoice = smsByVoice;
    }

    String custExtId;
    String last4Digits;
    boolean smsByVoice;
}
