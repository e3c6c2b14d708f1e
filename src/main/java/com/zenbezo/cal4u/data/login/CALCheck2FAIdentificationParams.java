/*
 * Request body holding a customer external ID, the last four digits and a smsByVoice flag, all set
 * by the constructor and package-private.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALCheck2FAIdentificationParams extends CALBaseBodyParams {

    public CALCheck2FAIdentificationParams(String custExtId, String last4Digits, boolean smsByVoice) {
        this.custExtId = custExtId;
        this.last4Digits = last4Digits;
        this.smsByVoice = smsByVoice;
    }

    String custExtId;
    String last4Digits;
    boolean smsByVoice;
}
