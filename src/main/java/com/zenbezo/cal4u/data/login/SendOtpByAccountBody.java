package com.zenbezo.cal4u.data.login;

/**
 * Body of sendOTPByAccount: the customer's ID number and bank account number; smsByVoice asks for
 * a voice call instead of an SMS.
 */
public class SendOtpByAccountBody {

    public SendOtpByAccountBody(String custExtId, String bankAccount, boolean smsByVoice) {
        this.custExtId = custExtId;
        this.bankAccount = bankAccount;
        this.smsByVoice = smsByVoice;
    }

    /**
     * The field names form the body's keys, so renaming one changes the request sent.
     */
    String custExtId;
    String bankAccount;
    boolean smsByVoice;
}
