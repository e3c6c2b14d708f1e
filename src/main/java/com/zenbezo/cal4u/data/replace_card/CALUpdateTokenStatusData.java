/*
 * Response for updating a token's status. Its result type is empty, so only the base response's
 * fields carry data.
 */
package com.zenbezo.cal4u.data.replace_card;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALUpdateTokenStatusData extends CALBaseOpenApiResponse<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult> {
    /**
     * Returns the base response's result, narrowed to the empty result class.
     */
    @Override
    public CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult getResult() {
        return super.getResult();
    }

    public static class CALUpdateTokenStatusDataResult {

    }
}
