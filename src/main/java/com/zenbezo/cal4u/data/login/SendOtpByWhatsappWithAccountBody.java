package com.zenbezo.cal4u.data.login;

/**
 * Body of SendOtpWhatsappByAccount: ID number and bank account number, with the SMS template used
 * for the code.
 */
public class SendOtpByWhatsappWithAccountBody {

    public SendOtpByWhatsappWithAccountBody(String custExtId, String bankAccount, boolean smsByVoice, String smsTemplate) {
        this.custExtId = custExtId;
        this.bankAccount = bankAccount;
        this.smsByVoice = smsByVoice;
        this.smsTemplate = smsTemplate;
    }

    /**
     * The same fields as the SMS body plus smsTemplate. The names are the body's keys, so keep
     * them unchanged.
     */
    String custExtId;
    String bankAccount;
    boolean smsByVoice;
    String smsTemplate;
}
