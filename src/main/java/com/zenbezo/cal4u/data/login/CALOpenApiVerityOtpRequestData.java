/*
 * Request data with a client ID, token and password whose expected result is a single pay token;
 * implementing Serializable lets instances go through Java serialization.
 */
package com.zenbezo.cal4u.data.login;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.io.Serializable;

public class CALOpenApiVerityOtpRequestData extends CALBaseOpenApiResponse<CALOpenApiVerityOtpRequestData.CALOpenApiVerityOtpRequestDataResult>  implements Serializable {

    public int clientId;
    public String token;
    public String password;

    public static class CALOpenApiVerityOtpRequestDataResult{
        public String payToken;
    }
}
