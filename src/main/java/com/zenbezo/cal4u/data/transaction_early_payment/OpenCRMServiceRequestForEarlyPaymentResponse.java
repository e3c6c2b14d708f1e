/*
 * Open API response whose result type is this class itself; it exposes one service request number.
 */
package com.zenbezo.cal4u.data.transaction_early_payment;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public final class OpenCRMServiceRequestForEarlyPaymentResponse extends CALBaseOpenApiResponse<OpenCRMServiceRequestForEarlyPaymentResponse> {
    private String srNumber;

    /**
     * srNumber starts as an empty string, so getSrNumber returns non-null until the field is
     * assigned.
     */
    public OpenCRMServiceRequestForEarlyPaymentResponse() {
        srNumber = "";
    }

    public final String getSrNumber() {
        return srNumber;
    }
}
