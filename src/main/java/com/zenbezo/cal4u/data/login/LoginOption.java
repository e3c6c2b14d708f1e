package com.zenbezo.cal4u.data.login;

/**
 * What the user identifies with besides the ID number on the login screen: the last digits of a
 * card, or a bank account number. Kept as the last login option in CALSharedPreferences.
 */
public enum LoginOption {
    /**
     * CARD goes with last4Digits in the OTP bodies, BANK_ACCOUNT with bankAccount.
     */
    CARD,
    BANK_ACCOUNT
}
