/*
 * Holds the card scheme name and the flag keys shared by the wallet payment code; the class is
 * abstract and used only through its static fields.
 */
package com.wallet;

public abstract class WelrotecConstants {
    public static final String MASTER_CARD_SCHEMA = "MASTERCARD";

    public static final String PFP_ENABLED_FLAG = "PFP.enabled";
    public static final String ALLOW_PAYMENT_WHEN_SCREEN_OFF_FLAG = "Payment.allowTransactionScreenOff";
}
