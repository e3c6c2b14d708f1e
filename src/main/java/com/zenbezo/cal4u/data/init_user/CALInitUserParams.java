/*
 * Holds one package-private string field, tokenGuid, with no accessors.
 */
package com.zenbezo.cal4u.data.init_user;

public class CALInitUserParams {
    String      tokenGuid;
}
