/*
 * Request body that registers a service under the fixed service code 2, with caller-supplied extra
 * parameters. Its result type carries no fields.
 */
package com.zenbezo.cal4u.data.virtual_card_details;

import java.util.HashMap;

public class RegisterServiceRequestData extends BaseCardDetailsRequestData<RegisterServiceRequestData.RegisterServiceRequestDataResult> {

    public final static int SERVICE_CODE_CONST = 2;
    /**
     * Public key-name constant; nothing in this class reads it.
     */
    public final static String CARD_ENCRYPT_PUBLIC_KEY = "CardEncryptPublicKey";

    public final int serviceCode;
    public final HashMap<String, String> additionalParameters;

    /**
     * The parameter map is stored as passed, so later changes the caller makes to it show up in
     * this request.
     */
    public RegisterServiceRequestData(HashMap<String, String> additionalParameters) {
        this.serviceCode = SERVICE_CODE_CONST;
        this.additionalParameters = additionalParameters;
    }


    public static class RegisterServiceRequestDataResult {
        //empty result
    }
}
