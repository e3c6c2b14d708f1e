/*
 * Holds one package-private uuid string, with no constructor or accessors.
 */
package com.zenbezo.cal4u.data.setting;

public class CALRegisterQuickInfoParams {
    String uuid;
}
