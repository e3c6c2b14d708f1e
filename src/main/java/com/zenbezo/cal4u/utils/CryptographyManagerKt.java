/*
 * Factory that returns a new CryptographyManagerImpl on every call.
 */
package com.zenbezo.cal4u.utils;

public final class CryptographyManagerKt {
    public static final CryptographyManager cryptographyManager() {
        return new CryptographyManagerImpl();
    }
}
