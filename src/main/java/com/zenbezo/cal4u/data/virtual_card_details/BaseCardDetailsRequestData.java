/*
 * Abstract base for card-details request bodies, fixing the app id at 1.
 */
package com.zenbezo.cal4u.data.virtual_card_details;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public abstract class BaseCardDetailsRequestData<T> extends CALBaseOpenApiResponse<T> {
    public final static int APP_ID = 1;
}
