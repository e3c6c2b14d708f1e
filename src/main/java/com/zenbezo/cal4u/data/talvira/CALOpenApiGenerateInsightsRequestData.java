/*
 * Request object whose three fields are fixed by the no-argument constructor; its result type has
 * no fields.
 */
package com.zenbezo.cal4u.data.talvira;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiGenerateInsightsRequestData extends CALBaseOpenApiResponse<CALOpenApiGenerateInsightsRequestData.CALOpenApiGenerateInsightsRequestDataResult> {

    public static class CALOpenApiGenerateInsightsRequestDataResult {

    }

    private final String type;
    private final String protocolVersion;
    private final String ctxId;

    /**
     * Every instance carries the same constant values, because no other constructor or setter
     * exists.
     */
    public CALOpenApiGenerateInsightsRequestData() {
        this.type = "generateInsights";
        this.protocolVersion = "2.6";
        this.ctxId = "showAll";
    }
}
