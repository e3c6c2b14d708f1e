/*
 * Holds a hash and a connect token; the constructor sets neither, so both start as null.
 */
package com.zenbezo.cal4u.data.login;

public class CALDeleteRememberMeParams {

    public CALDeleteRememberMeParams() {

    }
    String hash;
    String calConnectToken;
}
