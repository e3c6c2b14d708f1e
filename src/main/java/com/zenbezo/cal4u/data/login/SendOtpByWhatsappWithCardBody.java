package com.zenbezo.cal4u.data.login;

/**
 * Body of SendOtpWhatsappByCard: ID number and the last 4 digits of a card, with the SMS template
 * used for the code.
 */
public class SendOtpByWhatsappWithCardBody {

    public SendOtpByWhatsappWithCardBody(String custExtId, String last4Digits, boolean smsByVoice, String smsTemplate) {
        this.custExtId = custExtId;
        this.last4Digits = last4Digits;
        this.smsByVoice = smsByVoice;
        this.smsTemplate = smsTemplate;
    }

    /**
     * The card counterpart of the account body. last4Digits replaces bankAccount, and the names
     * are the body's keys.
     */
    String custExtId;
    String last4Digits;
    boolean smsByVoice;
    String smsTemplate;
}
