/*
 * Open API response for starting card issuing; getOrderToken returns null instead of throwing when
 * no result is present.
 */
package com.zenbezo.cal4u.data.start_issuing_card.output;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class StartIssuingCardOutput extends CALBaseOpenApiResponse<StartIssuingCardOutputResult> {

    public String getOrderToken() {
        return getResult() != null ? getResult().getOrderToken() : null;
    }
}
