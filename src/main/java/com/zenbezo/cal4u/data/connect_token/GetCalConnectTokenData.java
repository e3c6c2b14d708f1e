/*
 * Gives the service type and name for a connect-token request, and types its response as
 * GetCalConnectTokenResponse.
 */
package com.zenbezo.cal4u.data.connect_token;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class GetCalConnectTokenData extends CALBaseOpenApiResponse<GetCalConnectTokenResponse> {
    public String serviceType;
    public String serviceName;
}
