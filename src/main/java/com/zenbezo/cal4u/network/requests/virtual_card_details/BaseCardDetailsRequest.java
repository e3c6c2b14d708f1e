/*
 * Base for POST requests to the card display API. The constructor sets the body, adds a device JWT
 * header when the subclass asks for one, and names the request by joining a fixed prefix with the
 * subclass endpoint.
 */
package com.zenbezo.cal4u.network.requests.virtual_card_details;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public abstract class BaseCardDetailsRequest<ResponseClass extends CALBaseOpenApiResponse> extends CALOpenApiBaseRequest {

    public final String apiPrefix = "CalCardDisplay.API/api/";

    public BaseCardDetailsRequest(Class<ResponseClass> responseClass, ResponseClass request) {
        this(responseClass, request, null);
    }

    public BaseCardDetailsRequest(Class<ResponseClass> responseClass, ResponseClass request, String customUrl) {
        super(responseClass, customUrl, true);

        //Add x-device-jwt authentication header if required.
        if (requiresDeviceJwt()) {
            addRequestHeader("x-device-jwt",
                    "Bearer " +
                            CALSharedPreferences.
                                    getInstance(CALApplication.getAppContext()).
                                    getDeviceJwtForCardDetails());
        }
        setBody(request);
        // getEndpoint and requiresDeviceJwt both run inside this constructor, before subclass
        // fields are assigned, so overrides must return values that need no instance state. For
        // example, the prefix plus "Card/GetCardDetails" gives
        // "CalCardDisplay.API/api/Card/GetCardDetails".
        requestName = apiPrefix + getEndpoint();
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public abstract boolean requiresDeviceJwt();

    public abstract String getEndpoint();
}
